/*
 * Binds the reader title section: a ChapterIcon, a JuzChapterVerseSelector and a juz icon text
 * view under a ConstraintLayout root. There is no inflate; ReaderHeaderBinding calls bind on the
 * title view it finds in the header. bind checks the three children in order and throws on the
 * first missing one.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.views.reader.ChapterIcon;
import org.greenrobot.quranrepo.views.readerSpinner2.juzChapterVerse.JuzChapterVerseSelector;

public final class ReaderTitleBinding {
  private final ConstraintLayout rootView;

  public final ChapterIcon chapterIcon;

  /**
   * Filled from the view with id ResourceIds.juzChapterVerseSpinner; the field name and the id
   * name differ, so searches for one will not find the other.
   */
  public final JuzChapterVerseSelector juzChapterVerseSelector;

  public final AppCompatTextView juzIcon;

  private ReaderTitleBinding(ConstraintLayout rootView, ChapterIcon chapterIcon,
      JuzChapterVerseSelector juzChapterVerseSelector, AppCompatTextView juzIcon) {
    this.rootView = rootView;
    this.chapterIcon = chapterIcon;
    this.juzChapterVerseSelector = juzChapterVerseSelector;
    this.juzIcon = juzIcon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the title container itself, not the header, because the lookups search only
   * beneath rootView and the root is cast to ConstraintLayout.
   */
  public static ReaderTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.chapterIcon;
      ChapterIcon chapterIcon = (ChapterIcon) ViewBindings.findChildViewById(rootView, id);
      if (chapterIcon == null) {
        break missingId;
      }

      // The cast to JuzChapterVerseSelector means the layout must declare that class or a subclass
      // under this id, or a ClassCastException is thrown instead of the missing-view exception.
      id = ResourceIds.juzChapterVerseSpinner;
      JuzChapterVerseSelector juzChapterVerseSelector =
          (JuzChapterVerseSelector) ViewBindings.findChildViewById(rootView, id);
      if (juzChapterVerseSelector == null) {
        break missingId;
      }

      id = ResourceIds.juzIcon;
      AppCompatTextView juzIcon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (juzIcon == null) {
        break missingId;
      }

      return new ReaderTitleBinding((ConstraintLayout) rootView, chapterIcon,
          juzChapterVerseSelector, juzIcon);
    }
    // Only reached after a break; names the first id among chapterIcon, juzChapterVerseSpinner and
    // juzIcon that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
