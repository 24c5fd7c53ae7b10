/*
 * Shows favourite chapters in a one- or two-column grid and falls back to a PageAlert message when
 * there are none. prepareList binds one adapter, fills it synchronously from FavouritesStore, and
 * then observes the shared favourites LiveData so later changes go through the same refreshList
 * path. refreshList switches visibility between the list and the alert.
 */
package app.reader2

import adapters.FavouriteChaptersListAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.resources.ResourceIds2
import drawing.WindowUtils
import org.greenrobot.quranrepo.views.helper.RecyclerView2
import org.greenrobot.quranrepo.widgets.PageAlert
import app.storage.FavouritesStore

/**
 * Favourite chapters list.
 */
class FavouriteChaptersListFragment : BaseReaderIndexFragment() {
    /**
     * Created on the first empty result for each list view and reused after that.
     */
    private var emptyAlert: PageAlert? = null

    companion object {
        private fun setupLayout(list: RecyclerView2, ctx: Context) {
            list.layoutManager = GridLayoutManager(ctx, if (WindowUtils.isWide(ctx)) 2 else 1, GridLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Adds the alert to the list's parent only once per prepared list. Later empty results reuse
     * it through the visibility toggle in refreshList.
     */
    private fun showEmptyAlert(ctx: Context, list: RecyclerView2) {
        if (this.emptyAlert != null) {
            return
        }

        val empty = PageAlert(ctx)
        empty.setMessage(ctx.getString(ResourceIds2.noItems), ctx.getString(ResourceIds2.msgNoFavouriteChapters))
        val pv = list.parent as ViewGroup
        empty.show(pv)

        this.emptyAlert = empty
    }

    /**
     * For example, with items [] the list is GONE and the alert is created, or made visible if it
     * exists. With [2, 5] the list is VISIBLE, the alert is GONE, and the adapter gets both ids.
     */
    private fun refreshList(ctx: Context, list: RecyclerView2, adapter: FavouriteChaptersListAdapter, items: List<Int>) {
        val shown = items.isNotEmpty()

        list.visibility = if (shown) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // On the first empty result emptyAlert is still null, so this is skipped and
        // showEmptyAlert creates an already-shown alert.
        emptyAlert?.setVisibility(if (shown) {
            View.GONE
        } else {
            View.VISIBLE
        })

        if (items.isEmpty()) {
            showEmptyAlert(ctx, list)
        } else {
            adapter.setItems(items)
            adapter.notifyDataSetChanged()
        }
    }

    override fun prepareList(list: RecyclerView2, ctx: Context) {
        super.prepareList(list, ctx)
        // Forces a new alert for this list view rather than reusing one tied to an earlier view.
        this.emptyAlert = null

        // The layout manager is set on a later UI pass, while the adapter below is attached at
        // once.
        list.post {
            setupLayout(list, ctx)
        }

        val adapter = FavouriteChaptersListAdapter(this)
        list.adapter = adapter
        list.visibility = View.GONE

        // The stored favourites fill the list right away, without waiting for the LiveData.
        val items = FavouritesStore.load(ctx)
        refreshList(ctx, list, adapter, items)

        // Registers a further observer on every prepareList call; the view lifecycle owner removes
        // them when the view is destroyed.
        favChaptersModel.favourites.observe(viewLifecycleOwner) { items ->
            refreshList(ctx,
                    list,
                    adapter,
                    items)
        }
    }
}
