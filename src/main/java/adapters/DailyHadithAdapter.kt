/*
 * Renders SavedDaily hadith entries in the shared ayah row layout, with the badge text fixed to
 * daily_hadith. showDailyBadge alone decides badge visibility, the card background and the top
 * padding. Share, favorite, full-screen and whole-row taps all report the bind-time position to
 * their listeners. The favorite button picks its new icon from the entry's stored flag before
 * calling favListener.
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
import units.dpToPx

class DailyHadithAdapter(
    private val showDailyBadge: Boolean,
    private val hadithList: List<SavedDaily>,
    private val sharelistener: (Int, LinearLayout) -> Unit,
    private val favListener: (Int) -> Unit,
    private val fullScreenListener: (Int) -> Unit
) : RecyclerView.Adapter<DailyHadithAdapter.DailyHadithViewHolder>() {

    class DailyHadithViewHolder(val binding: AyahItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DailyHadithViewHolder {
        val binding =
            AyahItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyHadithViewHolder(binding)
    }

    override fun getItemCount(): Int = hadithList.size

    override fun onBindViewHolder(holder: DailyHadithViewHolder, position: Int) {
        // The entry is read once per bind, and the click listeners below close over it and over
        // this position.
        val hadith = hadithList[position]
        holder.binding.run {
            arabicText.text = hadith.arabicName
            translatedText.text = hadith.translatedName
            placeText.text = hadith.placeInSurah
            // The starting icon follows the stored isFavorited flag.
            val btnFav = if (hadith.isFavorited) R.drawable.btn_favorited else R.drawable.btn_not_favorited
            favButton.setImageResource(btnFav)

            shareButton.setOnClickListener {
                // ayahItem, the row container, is passed together with the position.
                sharelistener(position, ayahItem)
            }
            favButton.setOnClickListener {
                // Show the toggled state right away; the listener persists the change
                if (hadith.isFavorited) {
                    favButton.setImageResource(R.drawable.btn_not_favorited)
                } else {
                    favButton.setImageResource(R.drawable.btn_favorited)
                }
                // favListener receives only the position, after the icon has already been
                // switched.
                favListener(position)
            }
            fullScreenButton.setOnClickListener {
                fullScreenListener(position)
            }
            // Tapping the row body opens full screen, just as the button does.
            ayahItem.setOnClickListener {
                fullScreenListener(position)
            }
            // The text is set the same way whatever showDailyBadge is, and the visibility lines
            // below decide whether it is seen.
            dailyBadge.setText(R.string.daily_hadith)
            dailyBadge.isVisible = showDailyBadge
            dailyBadgeExtra.isVisible = showDailyBadge

            // daily_ayah_bg is used only when the badge is shown; otherwise the row is drawn on
            // white_background.
            ayahItem.setBackgroundResource(
                if (showDailyBadge)
                    R.drawable.daily_ayah_bg
                else R.drawable.white_background
            )
            // The top padding comes from dpToPx(10) only when the badge is shown. The left, right
            // and bottom padding are always set to 0.
            ayahItem.setPadding(
                0, if (showDailyBadge) holder.itemView.context.dpToPx(10) else 0, 0, 0
            )
        }
    }
}
