/*
 * Binds the reader footer, a root LinearLayout with three navigator groups: a verse navigator, a
 * chapter navigator and a juz navigator. These hold previous and next buttons, top buttons,
 * chapter name labels, a full-chapter label and a range message. The inflate overloads inflate
 * ResourceLayouts.lyt_reader_footer and pass the root to bind. bind finds all seventeen children
 * in declaration order and constructs the binding only when every lookup succeeds. Because every
 * field is set once and final, code that toggles navigators or updates chapter names works on the
 * views of the one tree this binding came from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class ReaderFooterBinding {
  /**
   * The footer root as cast in bind; getRoot returns it so the footer can be placed under reader
   * content.
   */
  private final LinearLayout rootView;

  public final IconedTextView btnChapterTop;

  public final IconedTextView btnJuzTop;

  public final LinearLayout btnNextChapter;

  public final IconedTextView btnNextJuz;

  public final IconedTextView btnNextVerse;

  public final LinearLayout btnPrevChapter;

  public final IconedTextView btnPrevJuz;

  public final IconedTextView btnPrevVerse;

  public final LinearLayout chapterNavigator;

  public final AppCompatTextView fullChapter;

  public final LinearLayout juzNavigator;

  public final AppCompatTextView nextChapterName;

  public final AppCompatTextView prevChapterName;

  public final AppCompatTextView rangeMessage;

  public final IconedTextView textNextChapter;

  public final IconedTextView textPrevChapter;

  public final LinearLayout verseNavigator;

  private ReaderFooterBinding(LinearLayout rootView, IconedTextView btnChapterTop,
      IconedTextView btnJuzTop, LinearLayout btnNextChapter, IconedTextView btnNextJuz,
      IconedTextView btnNextVerse, LinearLayout btnPrevChapter, IconedTextView btnPrevJuz,
      IconedTextView btnPrevVerse, LinearLayout chapterNavigator, AppCompatTextView fullChapter,
      LinearLayout juzNavigator, AppCompatTextView nextChapterName,
      AppCompatTextView prevChapterName, AppCompatTextView rangeMessage,
      IconedTextView textNextChapter, IconedTextView textPrevChapter, LinearLayout verseNavigator) {
    this.rootView = rootView;
    this.btnChapterTop = btnChapterTop;
    this.btnJuzTop = btnJuzTop;
    this.btnNextChapter = btnNextChapter;
    this.btnNextJuz = btnNextJuz;
    this.btnNextVerse = btnNextVerse;
    this.btnPrevChapter = btnPrevChapter;
    this.btnPrevJuz = btnPrevJuz;
    this.btnPrevVerse = btnPrevVerse;
    this.chapterNavigator = chapterNavigator;
    this.fullChapter = fullChapter;
    this.juzNavigator = juzNavigator;
    this.nextChapterName = nextChapterName;
    this.prevChapterName = prevChapterName;
    this.rangeMessage = rangeMessage;
    this.textNextChapter = textNextChapter;
    this.textPrevChapter = textPrevChapter;
    this.verseNavigator = verseNavigator;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the footer gets no parent-derived layout params and is left detached
   * for the caller to add.
   */
  public static ReaderFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ReaderFooterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is never delegated to the inflater; addView below does it when requested, and that
    // call needs a non-null parent.
    View root = inflater.inflate(ResourceLayouts.lyt_reader_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ReaderFooterBinding bind(View rootView) {
    int id;
    // The seventeen lookups run in a fixed order and each one reassigns id before searching. A
    // break therefore leaves id at the first missing view. For example, if everything up to
    // btnPrevVerse exists but chapterNavigator is absent, the message names chapterNavigator even
    // if later views are missing too.
    missingId: {
      id = ResourceIds.btnChapterTop;
      IconedTextView btnChapterTop = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChapterTop == null) {
        break missingId;
      }

      id = ResourceIds.btnJuzTop;
      IconedTextView btnJuzTop = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnJuzTop == null) {
        break missingId;
      }

      id = ResourceIds.btnNextChapter;
      // The previous and next chapter controls are LinearLayouts rather than text views; their
      // labels are the separate textNextChapter, textPrevChapter, nextChapterName and
      // prevChapterName views found further down.
      LinearLayout btnNextChapter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNextChapter == null) {
        break missingId;
      }

      id = ResourceIds.btnNextJuz;
      IconedTextView btnNextJuz = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextJuz == null) {
        break missingId;
      }

      id = ResourceIds.btnNextVerse;
      IconedTextView btnNextVerse = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextVerse == null) {
        break missingId;
      }

      id = ResourceIds.btnPrevChapter;
      LinearLayout btnPrevChapter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevChapter == null) {
        break missingId;
      }

      id = ResourceIds.btnPrevJuz;
      IconedTextView btnPrevJuz = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevJuz == null) {
        break missingId;
      }

      id = ResourceIds.btnPrevVerse;
      IconedTextView btnPrevVerse = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevVerse == null) {
        break missingId;
      }

      // The three navigator containers are looked up like any other child, so all three must exist
      // in the layout even if only one is shown at a time.
      id = ResourceIds.chapterNavigator;
      LinearLayout chapterNavigator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chapterNavigator == null) {
        break missingId;
      }

      id = ResourceIds.fullChapter;
      AppCompatTextView fullChapter =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fullChapter == null) {
        break missingId;
      }

      id = ResourceIds.juzNavigator;
      LinearLayout juzNavigator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (juzNavigator == null) {
        break missingId;
      }

      id = ResourceIds.nextChapterName;
      AppCompatTextView nextChapterName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nextChapterName == null) {
        break missingId;
      }

      id = ResourceIds.prevChapterName;
      AppCompatTextView prevChapterName =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (prevChapterName == null) {
        break missingId;
      }

      id = ResourceIds.rangeMessage;
      // rangeMessage is required like the buttons; a layout without it makes bind fail even though
      // the navigators are all present.
      AppCompatTextView rangeMessage =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rangeMessage == null) {
        break missingId;
      }

      id = ResourceIds.textNextChapter;
      IconedTextView textNextChapter = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (textNextChapter == null) {
        break missingId;
      }

      id = ResourceIds.textPrevChapter;
      IconedTextView textPrevChapter = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrevChapter == null) {
        break missingId;
      }

      id = ResourceIds.verseNavigator;
      LinearLayout verseNavigator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (verseNavigator == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter order exactly. Several
      // neighbouring parameters share a type, so a swap would still compile but would bind the
      // wrong views to the fields.
      return new ReaderFooterBinding((LinearLayout) rootView, btnChapterTop, btnJuzTop,
          btnNextChapter, btnNextJuz, btnNextVerse, btnPrevChapter, btnPrevJuz, btnPrevVerse,
          chapterNavigator, fullChapter, juzNavigator, nextChapterName, prevChapterName, rangeMessage,
          textNextChapter, textPrevChapter, verseNavigator);
    }
    // Reached only after a break; the name of the first unresolved id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
