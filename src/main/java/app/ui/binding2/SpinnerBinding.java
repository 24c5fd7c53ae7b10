/*
 * Wraps a layout whose root is itself the IconedTextView used as the spinner, so no child lookup
 * is needed. Both inflate overloads end in bind, which only checks for null and casts.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class SpinnerBinding {
  @NonNull
  private final IconedTextView rootView;

  @NonNull
  public final IconedTextView spinner;

  private SpinnerBinding(@NonNull IconedTextView rootView, @NonNull IconedTextView spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @NonNull
  public IconedTextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters derived
   * from a parent.
   */
  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_reader_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and spinner refer to the same object. A root of any other class fails here with a
    // ClassCastException.
    IconedTextView spinner = (IconedTextView) rootView;
    return new SpinnerBinding((IconedTextView) rootView, spinner);
  }
}
