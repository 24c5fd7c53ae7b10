/*
 * Shows a list of Background items as rows. Each row gets the item's image loaded by URL,
 * center-cropped with rounded corners, plus an avatar drawable and a name chosen by the row's
 * position. A tap on a row passes that row's item to onItemClicked.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.binding2.ListItemHomeBinding
import org.greenrobot.islamiccallscreen.api.Background
import res.R

class AvatarAdapter(
        private val itemList: List<Background>,
        private val onItemClicked: (Background) -> Unit): RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    private val avatarResIds = mutableListOf(
            R.drawable.avatar_1,
            R.drawable.avatar_2,
            R.drawable.avatar_3,
            R.drawable.avatar_4,
            R.drawable.avatar_5,
            R.drawable.avatar_6
    )
    private val names = mutableListOf(
            "Sahra",
            "Uwais",
            "Zahra",
            "Abubakar"
    )

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        with(holder.binding) {
            Glide
                    .with(backgroundImage)
                    .load(itemList[position].url)
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(30)))
                    .into(backgroundImage);

            // The avatar and the name cycle separately by position modulo their list sizes.
            // Position 7 picks index 7 % 6 = 1 (avatar_2) and name index 7 % 4 = 3 ("Abubakar"),
            // so an avatar/name pair repeats only every 12 rows.
            val avatarResId = avatarResIds[position % avatarResIds.size]

            Glide
                    .with(avatar)
                    .load(avatarResId)
                    .into(avatar);

            nameText.text = names[position % names.size]

            // The listener is set again on every bind and captures the bound position, so a
            // recycled row reports the item it now shows.
            rootLayout.setOnClickListener {
                onItemClicked.invoke(itemList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params resolve.
        val binding = ListItemHomeBinding.inflate(inflater, parent, false)

        return AvatarViewHolder(binding)
    }

    class AvatarViewHolder(
        val binding: ListItemHomeBinding
    ): RecyclerView.ViewHolder(binding.root)
}
