/*
 * Spinner entry for one juz, labelled at construction. Its juz starts at -1 until set, and the
 * header matches entries on it.
 */
package org.greenrobot.quranrepo.views.reader.juzSpinner

import org.greenrobot.quranrepo.views.reader.spinner.SpinnerItem

class JuzItem(label: CharSequence) : SpinnerItem() {
    init {
        this.label = label
    }

    var juz = -1
    private var title = ""
    private var subtitle = ""
}
