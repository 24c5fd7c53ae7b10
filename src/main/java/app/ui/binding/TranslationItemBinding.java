/*
 * Gives typed access to the views of the translation row layout, which inflate creates and bind
 * resolves, failing on the first required child that is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quran.LayoutIds;
import quran.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class TranslationItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ayahNumber;

  @NonNull
  public final LinearLayout translationLayout;

  @NonNull
  public final TextView translationText;

  private TranslationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ayahNumber,
      @NonNull LinearLayout translationLayout, @NonNull TextView translationText) {
    this.rootView = rootView;
    this.ayahNumber = ayahNumber;
    this.translationLayout = translationLayout;
    this.translationText = translationText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself, so the binding wraps the row layout rather than
    // the parent; addView attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.mn_qr_translation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.ayahNumber;
      TextView ayahNumber = ViewBindings.findChildViewById(rootView, id);
      if (ayahNumber == null) {
        break missingId;
      }

      // translationLayout is the root cast, not a child lookup, so it is the same view as getRoot
      // and needs the root to be a LinearLayout.
      LinearLayout translationLayout = (LinearLayout) rootView;

      id = ViewIds.translationTv;
      TextView translationText = ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      return new TranslationItemBinding((LinearLayout) rootView, ayahNumber, translationLayout,
          translationText);
    }
    // Reached only through a break, with id holding the view that was not found; its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
