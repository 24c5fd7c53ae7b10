/*
 * Lists SavedDaily entries as ayah rows with share, favorite and full-screen buttons, and each
 * button reports the row position to its matching listener. The whole list can be replaced through
 * setList, which makes every row rebind. Unlike the daily adapters, rows here always show the
 * favorited icon and keep both daily badges hidden.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.AyahItemBinding
import android.widget.LinearLayout
import com.pj.adhantimes.qibladirection.qiblacompass.R
import com.pj.adhantimes.qibladirection.qiblacompass.room.SavedDaily

class AyahAdapter(
    private var ayahsList: List<SavedDaily>,
    private val sharelistener: (Int, LinearLayout) -> Unit,
    private val favListener: (Int) -> Unit,
    private val fullScreenListener: (Int) -> Unit
) : RecyclerView.Adapter<AyahAdapter.AyahViewHolder>() {

    class AyahViewHolder(val binding: AyahItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AyahViewHolder {
        val binding =
            AyahItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AyahViewHolder(binding)
    }

    override fun getItemCount(): Int = ayahsList.size

    override fun onBindViewHolder(
        holder: AyahViewHolder,
        position: Int
    ) {
        // The listeners set below capture this bind-time position, not the holder's later adapter
        // position.
        val ayah = ayahsList[position]
        holder.binding.run {
            arabicText.text = ayah.arabicName
            translatedText.text = ayah.translatedName
            placeText.text = ayah.placeInSurah
            // The icon is set on every bind without reading the entry's favorite flag.
            favButton.setImageResource(R.drawable.btn_favorited)

            shareButton.setOnClickListener {
                // ayahItem, the row's LinearLayout, is passed to the listener together with the
                // position.
                sharelistener(position, ayahItem)
            }
            favButton.setOnClickListener {
                favListener(position)
            }
            fullScreenButton.setOnClickListener {
                fullScreenListener(position)
            }
            // The layout is shared with the daily adapters, and this adapter hides both badges on
            // every bind.
            dailyBadge.isVisible = false
            dailyBadgeExtra.isVisible = false
        }
    }

    /**
     * Swaps the list reference. notifyDataSetChanged then makes every visible row rebind from the
     * new list, and getItemCount reflects its size.
     */
    fun setList(list: List<SavedDaily>) {
        this.ayahsList = list
        notifyDataSetChanged()
    }
}
