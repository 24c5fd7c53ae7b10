/*
 * Spinner entry wrapping a Chapter; the header matches entries on chapter.position.
 */
package org.greenrobot.quranrepo.views.reader.chapterSpinner

import model.Chapter
import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

class ChapterItem(val chapter: Chapter) : SpinnerItem()
