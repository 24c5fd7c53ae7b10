/*
 * Shows a list in the configurable bottom sheet and reports item clicks to a listener. It replaces
 * the base content step with a list view bound to the adapter set by the caller. The adapter and
 * listener are plain fields and are not saved, so a recreated instance dismisses itself.
 */
package sheet

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import org.greenrobot.quranrepo.widgets.list.base.BaseListAdapter
import org.greenrobot.quranrepo.widgets.list.base.BaseListView
import org.greenrobot.quranrepo.widgets.list.base.ListItem

open class ListSheetFragment : ConfigurableSheetFragment() {

    private var listener: ItemSelectListener? = null
    private var adapter: BaseListAdapter? = null

    interface ItemSelectListener {
        fun onItemSelect(sheet: ListSheetFragment, item: ListItem)
    }

    override fun addContentLayout(dialogLayout: LinearLayout, params: SheetParams) {

        // Without an adapter the sheet gets no content; contentView and contentLayout from params
        // are never used here.
        val adapter = adapter ?: return

        val listView = createListView(dialogLayout.context, adapter)

        dialogLayout.addView(listView)

    }

    protected open fun createListView(context: Context, listAdapter: BaseListAdapter): View {
        val listView = BaseListView(context)

        listView.setOnItemClickListener(object : BaseListView.OnItemClickListener {
            override fun onItemClick(item: ListItem) {
                // The listener is looked up at click time, so a listener set after the view is
                // built still receives clicks.
                getListener()?.onItemSelect(this@ListSheetFragment, item)
            }
        })
        // Set the adapter later on the view's message queue
        listView.post {
            // The fragment's adapter field is read when the posted task runs, not the listAdapter
            // argument.
            listView.adapter = adapter
        }

        return listView
    }

    fun getListener(): ItemSelectListener? {
        return listener
    }

    fun setAdapter(listAdapter: BaseListAdapter?) {
        adapter = listAdapter
    }

    fun setListener(listener: ItemSelectListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            try {
                // After recreation the adapter and listener are gone, so the restored sheet
                // closes; errors from dismissing are ignored.
                dismiss()
            } catch (ignored: Exception) {
                // continue regardless of error
            }
        }
    }

}
