/*
 * Base for selector entries, carrying a display label, empty by default, and a selection flag.
 */
package org.greenrobot.quranrepo.views.reader.spinner

import items.BaseItem

abstract class SpinnerItem : BaseItem() {
    var label: CharSequence = ""
    var isSelected = false
}
