/*
 * Wraps a layout whose root is itself the only bound view, an AppCompatTextView. inflate creates
 * the layout and passes it to bind, which performs no ID lookup and stores the same view as both
 * root and text.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.LayoutIds;

public final class EtiquetteVerseItemBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  private EtiquetteVerseItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public AppCompatTextView getRootView() {
    return rootView;
  }

  @NonNull
  public static EtiquetteVerseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for the
    // parent's type without attaching the view. Attaching happens just below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.lyt_quran_etiquette_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtiquetteVerseItemBinding bind(@NonNull View rootView) {
    // This explicit check is needed because bind performs no lookup that would otherwise fail on a
    // null root; the exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same view, so a change made through text also changes
    // the root.
    return new EtiquetteVerseItemBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
