/*
 * Binds a card-style item: a CardView root holding one AppCompatTextView. inflate builds the
 * layout without attaching it, optionally adds it to parent, and hands it to bind. bind finds the
 * text view by ID and throws a NullPointerException naming that ID if it is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ExclusiveVerseItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ExclusiveVerseItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ExclusiveVerseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params. Attachment is done
    // separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.lyt_quran_exclusive_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveVerseItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The CardView cast runs only after the text lookup has succeeded. A wrong root type
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new ExclusiveVerseItemBinding((CardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
