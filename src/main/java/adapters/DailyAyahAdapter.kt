/*
 * Shows SavedDaily entries in the shared ayah row layout, optionally styled as a daily card.
 * showDailyBadge controls three things together: badge visibility, the background drawable and a
 * top padding. isDailyAyah only chooses the badge text, daily ayah or daily dua. Share, favorite,
 * full-screen and whole-row taps each report the bind-time position to a listener, and the
 * favorite button also flips its own icon before calling favListener.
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

class DailyAyahAdapter(
    private val showDailyBadge: Boolean,
    private val isDailyAyah: Boolean,
    private val ayahsList: List<SavedDaily>,
    private val sharelistener: (Int, LinearLayout) -> Unit,
    private val favListener: (Int) -> Unit,
    private val fullScreenListener: (Int) -> Unit
) : RecyclerView.Adapter<DailyAyahAdapter.DailyAyahViewHolder>() {

    class DailyAyahViewHolder(val binding: AyahItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DailyAyahViewHolder {
        val binding =
            AyahItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DailyAyahViewHolder(binding)
    }

    override fun getItemCount(): Int = ayahsList.size

    override fun onBindViewHolder(
        holder: DailyAyahViewHolder,
        position: Int
    ) {
        val ayah = ayahsList[position]
        holder.binding.run {
            arabicText.text = ayah.arabicName
            translatedText.text = ayah.translatedName
            placeText.text = ayah.placeInSurah
            // The starting icon follows the entry's stored isFavorited flag.
            val btnFav = if (ayah.isFavorited) R.drawable.btn_favorited else R.drawable.btn_not_favorited
            favButton.setImageResource(btnFav)

            shareButton.setOnClickListener {
                sharelistener(position, ayahItem)
            }
            favButton.setOnClickListener {
                // Show the toggled state right away; the listener persists the change
                if (ayah.isFavorited) {
                    favButton.setImageResource(R.drawable.btn_not_favorited)
                } else {
                    favButton.setImageResource(R.drawable.btn_favorited)
                }
                // This runs after the icon has changed, and the listener receives only the
                // position, not the entry.
                favListener(position)
            }
            fullScreenButton.setOnClickListener {
                fullScreenListener(position)
            }
            // Tapping anywhere on the row does the same as the full-screen button.
            ayahItem.setOnClickListener {
                fullScreenListener(position)
            }
            // Uses daily_ayah when isDailyAyah is true and daily_dua otherwise. The text is set
            // even when the badge is hidden.
            dailyBadge.setText(
                if (isDailyAyah) R.string.daily_ayah else R.string.daily_dua
            )
            dailyBadge.isVisible = showDailyBadge
            dailyBadgeExtra.isVisible = showDailyBadge

            // With the badge shown, the row uses daily_ayah_bg; without it, the row uses
            // white_background.
            ayahItem.setBackgroundResource(
                if (showDailyBadge)
                    R.drawable.daily_ayah_bg
                else R.drawable.white_background
            )
            // The top padding comes from dpToPx(10) only when the badge is shown and is 0
            // otherwise. This call also sets the left, right and bottom padding to 0 on every
            // bind.
            ayahItem.setPadding(
                0, if (showDailyBadge) holder.itemView.context.dpToPx(10) else 0, 0, 0
            )
        }
    }
}
