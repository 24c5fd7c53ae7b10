/*
 * Shows science topics in a RecyclerView. Each row has an image, a title string resource and a
 * reference count formatted through the places string. Tapping a row starts
 * ActivityQuranScienceContent and passes the whole ScienceItem as the "item" extra.
 */
package app.homepage

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.QuranScienceItemBinding
import app.model.ScienceItem
import app.resources.ResourceIds2
import org.greenrobot.quranrepo.activities.reference.ActivityQuranScienceContent

class ScienceItemAdapter(private val items: List<ScienceItem>) : RecyclerView.Adapter<ScienceItemAdapter.ScienceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScienceViewHolder {
        return ScienceViewHolder(QuranScienceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ScienceViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ScienceViewHolder(private val binding: QuranScienceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ScienceItem) {
            binding.image.setImageResource(item.imageRes)
            binding.title.setText(item.title)
            // The places string is used for every count, including 1, unlike the verse adapters,
            // which switch to place.
            binding.subTitle.text = binding.root.context.getString(ResourceIds2.places, item.referenceCount)

            binding.root.setOnClickListener {
                binding.root.context.startActivity(Intent(
                    binding.root.context,
                    ActivityQuranScienceContent::class.java
                ).apply {
                    // putExtra only accepts an object like this if ScienceItem is Parcelable or
                    // Serializable, so the model has to stay one of those.
                    putExtra("item", item)
                })
            }
        }
    }
}
