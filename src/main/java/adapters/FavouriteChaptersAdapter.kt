/*
 * Lists every chapter number as a card with a heart that adds the chapter to or removes it from
 * the fragment's favourites. On each bind, chapter names come from the fragment's quranMeta and
 * favourite state from its favChaptersModel. ChapterHolder is shared with
 * FavouriteChaptersListAdapter, which supplies its own chapter numbers.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.IntentFactory
import app.reader2.BaseReaderIndexFragment
import com.pj.adhantimes.qibladirection.qiblacompass.R
import app.spinner.view.ChapterCardView
import drawing.DensityUtils
import quran.ChapterInfos

/** All chapters, first to last or (reversed) last to first; the heart adds or removes a favourite. */
class FavouriteChaptersAdapter(
    private val fragment: BaseReaderIndexFragment,
    ctx: Context,
    reversed: Boolean,
) : RecyclerView.Adapter<FavouriteChaptersAdapter.ChapterHolder>() {
    /**
     * Chapters 1 to CHAPTER_COUNT inclusive, reversed once at construction when asked.
     */
    private val chapters = (1..ChapterInfos.CHAPTER_COUNT).toList().let { if (reversed) it.reversed() else it }

    /**
     * Rebinds every row, so the hearts pick up favourites changed elsewhere.
     */
    fun refresh() = notifyDataSetChanged()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChapterHolder(parent.context)

    override fun onBindViewHolder(holder: ChapterHolder, position: Int) = holder.bind(fragment, chapters[position])

    override fun getItemCount() = chapters.size

    /** A chapter row: a tap opens the reader at the chapter, the heart toggles the favourite. */
    class ChapterHolder(ctx: Context) : RecyclerView.ViewHolder(ChapterCardView(ctx)) {
        val card = itemView as ChapterCardView
        val heart = AppCompatImageView(ctx).apply { setImageResource(R.drawable.qrr_ic_favourite) }

        init {
            // The card is built in code with no parent, so it needs RecyclerView layout params to
            // fill the row's width.
            card.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The heart is a 32 dp square, converted to pixels for the screen density.
            val size = DensityUtils.dpToPx(ctx, 32f)
            card.addView(heart, size, size)
        }

        fun bind(fragment: BaseReaderIndexFragment, chapterNo: Int) {
            val ctx = itemView.context
            val info = fragment.quranMeta.getInfo(chapterNo)
            card.setChapterNumber(chapterNo)
            card.setNames(info.getName(), info.arabicName)
            val model = fragment.favChaptersModel
            heart.isSelected = model.isFavourite(ctx, chapterNo)
            heart.setOnClickListener {
                if (model.isFavourite(ctx, chapterNo)) model.removeFavourite(ctx, chapterNo)
                else model.addFavourite(ctx, chapterNo)
                // Re-read from the model rather than flipped, so the heart shows what the model
                // holds even if the change didn't take.
                heart.isSelected = model.isFavourite(ctx, chapterNo)
            }
            card.setOnClickListener { IntentFactory.openChapter(ctx, chapterNo) }
        }
    }
}
