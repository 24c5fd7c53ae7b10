/*
 * Gives typed access to the nine required children of ayah_item. Both inflate overloads create the
 * layout and pass its root to bind. bind fetches each child by id in field order, then either
 * builds the holder or throws, naming the first id it could not find. getRoot returns the view
 * that was passed to bind or inflated.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Holds final, non-null references to the views of ayah_item, resolved once in bind. */
public final class AyahItemBinding {
  @NonNull
  private final View rootView;

  /**
   * This view is looked up by id below the root, so it is a view inside the inflated layout and
   * not the root itself.
   */
  @NonNull
  public final LinearLayout ayahItem;

  @NonNull
  public final TextView arabicText;

  @NonNull
  public final TextView translatedText;

  @NonNull
  public final TextView placeText;

  /**
   * This field is typed as ImageView, so its image can be set without a cast.
   */
  @NonNull
  public final ImageView favButton;

  /**
   * shareButton, fullScreenButton and dailyBadgeExtra are plain Views, so callers get only View
   * methods on them.
   */
  @NonNull
  public final View shareButton;

  @NonNull
  public final View fullScreenButton;

  @NonNull
  public final TextView dailyBadge;

  @NonNull
  public final View dailyBadgeExtra;

  private AyahItemBinding(@NonNull View rootView, @NonNull LinearLayout ayahItem, @NonNull TextView arabicText, @NonNull TextView translatedText, @NonNull TextView placeText, @NonNull ImageView favButton, @NonNull View shareButton, @NonNull View fullScreenButton, @NonNull TextView dailyBadge, @NonNull View dailyBadgeExtra) {
    this.rootView = rootView;
    this.ayahItem = ayahItem;
    this.arabicText = arabicText;
    this.translatedText = translatedText;
    this.placeText = placeText;
    this.favButton = favButton;
    this.shareButton = shareButton;
    this.fullScreenButton = fullScreenButton;
    this.dailyBadge = dailyBadge;
    this.dailyBadgeExtra = dailyBadgeExtra;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AyahItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AyahItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, but attaching stays off here so inflate returns the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.ayah_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AyahItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the throw after the block, with id still set to the view
    // that failed.
    missingId: {
      id = R.id.ayahItem;
      LinearLayout ayahItem = ViewBindings.findChildViewById(rootView, id);
      if (ayahItem == null) {
        break missingId;
      }

      id = R.id.arabicText;
      TextView arabicText = ViewBindings.findChildViewById(rootView, id);
      if (arabicText == null) {
        break missingId;
      }

      id = R.id.translatedText;
      TextView translatedText = ViewBindings.findChildViewById(rootView, id);
      if (translatedText == null) {
        break missingId;
      }

      id = R.id.placeText;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.favButton;
      ImageView favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      View shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.fullScreenButton;
      View fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.dailyBadge;
      TextView dailyBadge = ViewBindings.findChildViewById(rootView, id);
      if (dailyBadge == null) {
        break missingId;
      }

      id = R.id.dailyBadgeExtra;
      View dailyBadgeExtra = ViewBindings.findChildViewById(rootView, id);
      if (dailyBadgeExtra == null) {
        break missingId;
      }

      return new AyahItemBinding(rootView, ayahItem, arabicText, translatedText, placeText, favButton, shareButton, fullScreenButton, dailyBadge, dailyBadgeExtra);
    }
    // For example, a layout without dailyBadge passes the first seven lookups, then fails here and
    // reports dailyBadge's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
