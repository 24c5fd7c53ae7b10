package org.greenrobot.quranrepo.widgets.list.base

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/**
 * One row of a BaseListView: the item's title, with its subtitle on the line below when it has one.
 */
class ListItemView(context: Context, item: ListItem) : AppCompatTextView(context) {
    init {
        text = if (item.subtitle == null) item.title else "${item.title}\n${item.subtitle}"
    }
}
