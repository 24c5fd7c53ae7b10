/*
 * Shows a given list of chapter numbers with the same rows as the full chapter list.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reader2.BaseReaderIndexFragment

/** The favourite chapters, in the order they were added. */
class FavouriteChaptersListAdapter(
    private val fragment: BaseReaderIndexFragment,
) : RecyclerView.Adapter<FavouriteChaptersAdapter.ChapterHolder>() {
    private var items: List<Int> = emptyList()

    fun setItems(items: List<Int>) {
        // There is no notify call here, so items must be set before the list first lays out, as
        // ChaptersAdapter does.
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FavouriteChaptersAdapter.ChapterHolder(parent.context)

    override fun onBindViewHolder(holder: FavouriteChaptersAdapter.ChapterHolder, position: Int) =
        holder.bind(fragment, items[position])

    override fun getItemCount() = items.size
}
