/*
 * Feeds a RecyclerView whose first row is a header showing nameOrder and whose later rows each
 * show one StepDescription. Position 0 always maps to the NAME view type and holder. Every
 * description therefore sits one position after its index in descList.
 */
package app.steps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.NameBinding
import app.binding.StepDescriptionBinding

private class NameViewHolder(val binding: NameBinding) :
    RecyclerView.ViewHolder(binding.root)

private class StepDescriptionViewHolder(val binding: StepDescriptionBinding) :
    RecyclerView.ViewHolder(binding.root)

/**
 * These values are the view type ints that getItemViewType returns and onCreateViewHolder checks.
 */
private enum class ItemType(val value: Int) {
    DESC(0),
    NAME(1)
}

class StepsAdapter(
    private val descList: List<StepDescription>,
    private val nameOrder: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ItemType.NAME.value else ItemType.DESC.value
    }

    override fun getItemCount(): Int {
        // The extra one is the header, so an empty descList still shows one row.
        return descList.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == ItemType.NAME.value) {
            NameViewHolder(NameBinding.inflate(inflater, parent, false))
        } else {
            StepDescriptionViewHolder(StepDescriptionBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as NameViewHolder).binding.nameText.text = nameOrder

        } else {
            // The header takes position 0, so position 3 binds descList[2].
            val item = descList[position - 1]
            (holder as StepDescriptionViewHolder).binding.apply {
                // Null fields clear their view, so a recycled view shows no stale text there.
                item.arabic?.let { arabicText.setText(it) } ?: run { arabicText.setText("") }
                item.description?.let { descriptionText.setText(it) } ?: run { descriptionText.setText("") }
                // An Int passed to setText is read as a string resource id.
                pronunciationText.setText(item.pronunciation)
                val tr = root.context.getString(item.translation)
                // The resolved translation is shown wrapped in double quotes, for example "peace"
                // with its quotes.
                translationText.text = "\"$tr\""
            }
        }
    }
}
