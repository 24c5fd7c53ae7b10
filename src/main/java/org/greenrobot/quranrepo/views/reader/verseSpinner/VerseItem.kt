package org.greenrobot.quranrepo.views.reader.verseSpinner

import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

/** A verse of the verse selector. */
class VerseItem(val chapter: Int, val verse: Int) : SpinnerItem()
