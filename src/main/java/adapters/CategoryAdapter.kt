/*
 * Shows a fixed list of CategoryModel entries as rows with an icon and a title, and reports the
 * tapped row's position to listener. The model's category_icon and category_text are both used as
 * resource ids. The title id is resolved to a string through the row's context.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItemBinding
import com.pj.adhantimes.qibladirection.qiblacompass.model.CategoryModel
import utils.onClick

class CategoryAdapter(
    private val categoryList: List<CategoryModel>,
    private val listener: (Int) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: CategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        val binding =
            CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = categoryList.size

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryList[position]
        holder.binding.run {
            iconImage.setImageResource(category.category_icon)
            // category_text is a string resource id, so it is looked up through the holder's
            // context instead of being assigned directly.
            titleText.text = holder.itemView.context.getString(category.category_text)
            // The click listener is replaced on each bind and captures this bind-time position.
            categoryItem.onClick { listener(position) }
        }
    }
}
