/*
 * Holds one row's data together with the view, adapter and index that binding assigns to it.
 */
package org.greenrobot.quranrepo.widgets.list.base

import android.view.View
import items.BaseItem

class ListItem @JvmOverloads constructor(val type: Int = 0, val title: String? = null, var subtitle: String? = null) : BaseItem() {
    var adapter: BaseListAdapter? = null
    var itemView: View? = null
    var position = 0
    var isSelected = false
}
