/*
 * Base screen that shows a list of verses under a custom header, in a grid. A subclass calls
 * bindVerseItem once its binding exists. That call sets the header's colour, title and back
 * action, then builds the list. The list gets a spacing decoration, the grid layout manager and
 * the adapter that the subclass supplies.
 */
package org.greenrobot.quranrepo.activities.reference

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reader.ReaderViewModel
import app.resources.ColorResources
import app.resources.LayoutIds
import app.ui.binding2.ListWithHeaderBinding
import drawing.WindowUtils
import decoration.SpacingItemDecoration

abstract class ExclusiveVersesActivity : ReaderViewModel() {

    override fun getLayoutId(): Int = LayoutIds.activity_exclusive_verses

    override fun getStatusBarColor(): Int = getThemeColor(ColorResources.colorBGHomePageItem)

    override fun usesCustomHeader(): Boolean = true

    protected fun bindVerseItem(binding: ListWithHeaderBinding, verses: List<*>, titleRes: Int) {
        binding.header.setBGColor(ColorResources.colorBGHomePageItem)
        binding.header.setTitleText(titleRes)
        // Tapping back in the header goes through the activity's back dispatcher, not a direct
        // finish.
        binding.header.setCallback {
            handleBackPress()
        }
        setupRecycler(binding, verses)
    }

    private fun setupRecycler(binding: ListWithHeaderBinding, verses: List<*>) {
        val recycler = binding.list
        // Converts 3dp to pixels so the gap between cells looks the same at any screen density.
        val spacing=  dpToPx(3F)
        recycler.addItemDecoration(SpacingItemDecoration(spacing))
        recycler.layoutManager =  createLayoutManager()
        // The adapter always gets this activity as context and -1 as its encounter count.
        recycler.adapter = createAdapter(this, -1, verses)
    }

    // Three columns on large screens, two otherwise
    protected open fun createLayoutManager(): RecyclerView.LayoutManager {
        var columns = if (WindowUtils.isLargeScreen(this)) {
            3
        } else {
            2
        }
        return GridLayoutManager(this, columns)
    }

    /**
     * Subclasses build the adapter that turns the untyped verse list into grid cells.
     */
    abstract fun createAdapter(context: Context, numberOfEncounters: Int, verses: List<*>): RecyclerView.Adapter<*>

    private fun handleBackPress() {
        onBackPressedDispatcher.onBackPressed()
    }
}
