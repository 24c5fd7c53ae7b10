/*
 * Inflates asma_item or wraps a root the caller already has, then binds arabicText and nameText.
 * Both inflate overloads end in bind, which looks up the two children and throws if either is
 * absent.
 */
package app.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import com.pj.adhantimes.qibladirection.qiblacompass.R;

/** Holds final, non-null references to the views of asma_item, resolved once in bind. */
public final class AsmaItemBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView arabicText;

  @NonNull
  public final TextView nameText;

  private AsmaItemBinding(@NonNull View rootView, @NonNull TextView arabicText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.arabicText = arabicText;
    this.nameText = nameText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AsmaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsmaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params from it. Attaching stays off here so
    // inflate returns the root itself rather than the parent, and the root is attached by hand
    // below.
    View root = inflater.inflate(R.layout.asma_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsmaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arabicText;
      TextView arabicText = ViewBindings.findChildViewById(rootView, id);
      if (arabicText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new AsmaItemBinding(rootView, arabicText, nameText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
