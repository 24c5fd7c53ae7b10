/*
 * Lists saved bookmarks, showing each bookmark's surah names, its page number and how long ago it
 * was saved. Each row tap reports the row's adapter position to the listener. setBookmarks
 * replaces the whole list and redraws every row.
 */
package app.quran.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BookmarkItemBinding
import res.StringRes
import org.greenrobot.quranread.room.Bookmark

// Bookmark Adapter
class BookmarkAdapter(
    private var bookmarks: List<Bookmark>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder>() {

    /**
     * Swaps in the new list as given and refreshes all rows, because no per-item change is
     * computed.
     */
    fun setBookmarks(modelList: List<Bookmark>) {
        bookmarks = modelList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookmarkViewHolder {
        val binding = BookmarkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookmarkViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookmarkViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: BookmarkViewHolder, position: Int) {
        val bookmark = bookmarks[position]
        holder.binding.apply {
            surahName.text = bookmark.surahLocaleName
            ayahText.text = bookmark.surahArabicName
            pageNumber.text = bookmark.pageNumber.toString()

            val context = holder.itemView.context

            // Calculate and display time ago
            val currentTime = System.currentTimeMillis()
            // bookmark.time is read as epoch milliseconds, because it is subtracted from
            // System.currentTimeMillis().
            val timeDifference = currentTime - bookmark.time
            // Integer division truncates at each step. For example, 90 minutes gives hours 1 and
            // days 0, so the row shows 1 hour. Anything under a minute shows 0 minutes.
            val minutes = timeDifference / (1000 * 60)
            val hours = minutes / 60
            val days = hours / 24

            val timeAgo = when {
                days > 0 -> "$days ${context.getString(StringRes.mn_qr_day)}"
                hours > 0 -> "$hours ${context.getString(StringRes.mn_qr_hour)}"
                else -> "$minutes ${context.getString(StringRes.mn_qr_minute)}"
            }

            // The unit phrase, such as 3 days, is placed into the localized "ago" pattern string.
            this.timeAgo.text = String.format(context.getString(StringRes.mn_qr_x_ago), timeAgo)

            // The listener receives the position captured when the row was bound, not a bookmark
            // id.
            bookmarkLayout.setOnClickListener {
                listener.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return bookmarks.size
    }

    class BookmarkViewHolder(val binding: BookmarkItemBinding) : RecyclerView.ViewHolder(binding.root)
}
