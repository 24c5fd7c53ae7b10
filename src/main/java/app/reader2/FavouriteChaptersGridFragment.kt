/*
 * Shows favourite chapters in a vertical grid with two columns on wide windows and one otherwise.
 * Each configureList call builds a new FavouriteChaptersAdapter and binds it to the list. It also
 * re-points the favourites observer at that adapter, so only the newest adapter refreshes when
 * favourites change.
 */
package app.reader2

import adapters.FavouriteChaptersAdapter
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import drawing.WindowUtils
import org.greenrobot.quranrepo.views.helper.RecyclerView2

class FavouriteChaptersGridFragment : BaseReaderIndexFragment() {
    companion object {
        fun newInstance(): FavouriteChaptersGridFragment {
            return FavouriteChaptersGridFragment()
        }

        private fun setupGridLayout(ctx: Context, list: RecyclerView2) {
            // For example, a wide window gives a 2-column grid and a narrow one a single column.
            val n = if (WindowUtils.isWide(ctx)) 2 else 1
            list.layoutManager = GridLayoutManager(ctx, n, RecyclerView.VERTICAL, false)
        }

        private fun bindAdapter(list: RecyclerView2, adapter: FavouriteChaptersAdapter, fragment: FavouriteChaptersGridFragment) {
            list.adapter = adapter

            // Any favourites change triggers a full adapter refresh. The emitted items are ignored
            // here.
            // each sort builds a new adapter: the earlier one stops observing
            fragment.favChaptersModel.favourites.removeObservers(fragment.viewLifecycleOwner)
            // LiveData also delivers the current value once the owner is started, so a new adapter
            // refreshes right after it is bound.
            fragment.favChaptersModel.favourites.observe(fragment.viewLifecycleOwner) { items -> adapter.refresh() }
        }
    }

    override fun prepareList(list: RecyclerView2, ctx: Context) {
        super.prepareList(list, ctx)

        activity?.runOnUiThread {
            setupGridLayout(ctx, list)
        }

        // The first adapter after prepare is built without animation.
        configureList(list, ctx, animate = false)
    }

    override fun configureList(list: RecyclerView2, ctx: Context, animate: Boolean) {
        super.configureList(list, ctx, animate)

        val adapter = FavouriteChaptersAdapter(this, ctx, animate)

        activity?.runOnUiThread {
            bindAdapter(list, adapter, this@FavouriteChaptersGridFragment)
        }
    }
}
