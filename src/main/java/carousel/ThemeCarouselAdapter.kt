/*
 * Binds a list of Background items to carousel pages. Each page loads its item's url into an image
 * with Glide and pairs it with a sample avatar and name picked by position, and the caller's
 * lambda receives the Background whose page was tapped.
 */
package carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ListItemDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import org.greenrobot.islamiccallscreen.api.Background
import res.DrawableIds

/** The theme detail's carousel pages: each theme's picture with a sample caller; a tap picks the theme. */
class ThemeCarouselAdapter(
    private val items: List<Background>,
    private val onItemClicked: (Background) -> Unit,
) : RecyclerView.Adapter<ThemeCarouselAdapter.PageHolder>() {

    /**
     * Six avatars cycled by position modulo 6; position 7 gets index 1, avatar_2.
     */
    private val avatars = listOf(
        DrawableIds.avatar_1, DrawableIds.avatar_2, DrawableIds.avatar_3,
        DrawableIds.avatar_4, DrawableIds.avatar_5, DrawableIds.avatar_6,
    )
    /**
     * Four names cycled modulo 4, apart from the avatars: position 7 gets index 3, "Abubakar", so
     * one avatar and name pair comes back only every 12 pages.
     */
    private val names = listOf("Sahra", "Uwais", "Zahra", "Abubakar")

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(ListItemDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        with(holder.binding) {
            // Center-crops first and then rounds the corners by 30 pixels, so the rounding applies
            // to the cropped frame; Glide ties the request to the image view.
            Glide.with(backgroundImage).load(items[position].url)
                .transform(MultiTransformation(CenterCrop(), RoundedCorners(30)))
                .into(backgroundImage)
            avatar.setImageResource(avatars[position % avatars.size])
            nameText.text = names[position % names.size]
            // The listener captures the position given at bind time.
            root.setOnClickListener { onItemClicked(items[position]) }
        }
    }

    class PageHolder(val binding: ListItemDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
