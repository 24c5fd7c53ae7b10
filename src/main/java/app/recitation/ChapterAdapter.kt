/*
 * Shows a list of audio chapters, one row per ChapterModel, and sends taps to the owning
 * ReciterDetailFragment. Each row reads the model's loading and downloaded state on bind. A
 * loading row shows only a spinner and ignores taps, a downloaded row offers delete, and any other
 * row offers download. Callers get the backing list itself through getChapters, so a change made
 * there shows once the affected rows are rebound.
 */
package app.recitation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ManageAudioChapterItemBinding
import model.ChapterModel
import app.resources.ColorResources
import app.resources.DrawableRes
import ui.ReciterDetailFragment
import util.resolveColor

class ChapterAdapter(
    private val fragment: ReciterDetailFragment,
    private val chapters: MutableList<ChapterModel>
): RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    /**
     * Returns the same list the adapter renders, not a copy.
     */
    fun getChapters(): MutableList<ChapterModel> {
        return chapters
    }

    inner class ChapterViewHolder(private val binding: ManageAudioChapterItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ChapterModel) {
            val context = binding.root.context

            binding.apply {
                // String.format uses the default locale here, so the digits follow the device
                // locale.
                serial.text = String.format("%d", model.chapter.number)
                title.text = model.title

                // The icon and the loader are always shown opposite each other, so exactly one of
                // them is visible at a time.
                iconDownload.visibility = if (model.isLoading()) View.GONE else View.VISIBLE
                iconDownload.setImageResource(if (model.isDownloaded()) DrawableRes.ic_cleanup
                else DrawableRes.btn_download_blue)
                iconDownload.setColorFilter(context.resolveColor(if (model.isDownloaded())
                    ColorResources.colorDanger else ColorResources.colorIcon))

                loader.visibility = if (model.isLoading()) View.VISIBLE else View.GONE

                root.setOnClickListener {
                    if (model.isLoading()) return@setOnClickListener

                    // The row's current adapter position goes to the fragment along with the
                    // model, and a tap made while loading never reaches this line.
                    if (model.isDownloaded()) fragment.deleteChapter(model, bindingAdapterPosition)
                    else fragment.downloadChapter(model, bindingAdapterPosition)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return chapters.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        return ChapterViewHolder(
            ManageAudioChapterItemBinding.inflate(LayoutInflater.from(parent.context),
                parent, false))
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val chapter = chapters[position]
        holder.bind(chapter)
    }
}
