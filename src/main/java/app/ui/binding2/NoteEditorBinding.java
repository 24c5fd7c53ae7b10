/*
 * Binds a note layout with a LinearLayout root: title, chapter title, subtitle and note texts, an
 * editable note field, a closeIcon image, and text views named delete, done, edit and
 * openInReader. It offers only bind, which takes a root inflated elsewhere, and getRoot returns
 * that root. bind checks eleven children in a fixed order and fails on the first one not found, so
 * a binding is never built with some views missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class NoteEditorBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView addNoteTitle;

  public final AppCompatTextView chapterTitle;

  /**
   * Looked up under ResourceIds.linearLayout, not a name matching this field, so renaming that id
   * in the layout must be mirrored in bind.
   */
  public final LinearLayout contentLayout;

  /**
   * Resolved from ResourceIds.close; the field name and the resource name differ.
   */
  public final AppCompatImageView closeIcon;

  public final AppCompatTextView delete;

  public final AppCompatTextView done;

  public final AppCompatTextView edit;

  public final AppCompatEditText noteEditText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView openInReader;

  public final AppCompatTextView subtitle;

  /**
   * Parameters follow the lookup order in bind, not the field declaration order: contentLayout
   * comes after edit here although it is declared after chapterTitle, so adding a view means
   * keeping bind's constructor call in step with this list.
   */
  private NoteEditorBinding(LinearLayout rootView,
      AppCompatTextView addNoteTitle, AppCompatTextView chapterTitle,
      AppCompatImageView closeIcon, AppCompatTextView delete,
      AppCompatTextView done, AppCompatTextView edit,
      LinearLayout contentLayout, AppCompatEditText noteEditText,
      AppCompatTextView noteText, AppCompatTextView openInReader,
      AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.addNoteTitle = addNoteTitle;
    this.chapterTitle = chapterTitle;
    this.closeIcon = closeIcon;
    this.delete = delete;
    this.done = done;
    this.edit = edit;
    this.contentLayout = contentLayout;
    this.noteEditText = noteEditText;
    this.noteText = noteText;
    this.openInReader = openInReader;
    this.subtitle = subtitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoteEditorBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If no close view exists, addNoteTitle and chapterTitle are found first, id then holds
    // ResourceIds.close, and the message carries that resource's name rather than the field name
    // closeIcon.
    missingId: {
      id = ResourceIds.addNoteTitle;
      AppCompatTextView addNoteTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addNoteTitle == null) {
        break missingId;
      }

      id = ResourceIds.chapterTitle;
      AppCompatTextView chapterTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = ResourceIds.close;
      AppCompatImageView closeIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.delete;
      AppCompatTextView delete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = ResourceIds.done;
      AppCompatTextView done = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = ResourceIds.edit;
      AppCompatTextView edit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = ResourceIds.linearLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.noteEditText;
      AppCompatEditText noteEditText =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = ResourceIds.noteText;
      AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ResourceIds.openInReader;
      AppCompatTextView openInReader =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (openInReader == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point; the root cast still requires the layout's
      // top element to be a LinearLayout.
      return new NoteEditorBinding((LinearLayout) rootView, addNoteTitle, chapterTitle, closeIcon,
          delete, done, edit, contentLayout, noteEditText, noteText, openInReader, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
