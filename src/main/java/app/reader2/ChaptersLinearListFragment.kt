/*
 * Shows every chapter in a single-column linear list backed by ChaptersAdapter. prepareList
 * installs the layout manager once, and each configureList call builds and binds a fresh adapter
 * with the requested animation setting.
 */
package app.reader2

import adapters.ChaptersAdapter
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.quranrepo.views.helper.RecyclerView2

/**
 * All chapters listed, 1 per line
 */
class ChaptersLinearListFragment : BaseReaderIndexFragment() {
    companion object {
        fun newInstance(): ChaptersLinearListFragment {
            return ChaptersLinearListFragment()
        }

        private fun setupLayout(ctx: Context, list: RecyclerView2) {
            list.layoutManager = LinearLayoutManager(ctx)
        }

        private fun bindAdapter(list: RecyclerView2, adapter: ChaptersAdapter) {
            list.adapter = adapter
        }
    }

    override fun prepareList(list: RecyclerView2, ctx: Context) {
        super.prepareList(list, ctx)

        // runOnUiThread runs at once on the UI thread and posts otherwise. If the fragment is
        // detached, activity is null and no layout manager is set.
        activity?.runOnUiThread {
            setupLayout(ctx, list)
        }

        // The initial adapter is built without item animations.
        configureList(list, ctx, animate = false)
    }

    override fun configureList(list: RecyclerView2, ctx: Context, animate: Boolean) {
        super.configureList(list, ctx, animate)

        // A new adapter on every call, so each init request rebinds the list from scratch.
        val adapter = ChaptersAdapter(this, ctx, animate)

        activity?.runOnUiThread {
            bindAdapter(list, adapter)
        }
    }
}
