/*
 * Lists recitations with a radio button on each row and works in one of two modes, chosen by
 * isPickerMode. In normal mode, a tap moves the single check to the tapped row, updates the models
 * and both affected rows, and hands the slug to PreferencesStore.saveArabicSlug. In picker mode
 * the radio is hidden, and a tap opens ReciterDetailFragment with the tapped model in a Bundle.
 * selectedPosition tracks the checked row so the old check can be cleared, and bind learns it from
 * any model whose isChecked is set.
 */
package app.recitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.RecitationItemBinding
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import preferences.PreferencesStore
import app.ui.reciter.BaseReciterFragment
import ui.ReciterDetailFragment

class RecitationAdapter(
    private val fragment: BaseReciterFragment?
) : RecyclerView.Adapter<RecitationAdapter.RecitationViewHolder>() {

    private var models = mutableListOf<RecitationInfoModel>()
    private var pickerMode = false
    /**
     * Holds NO_POSITION (-1) until a checked model is bound or a row is selected.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    var isPickerMode: Boolean
        get() = pickerMode
        set(pi) { pickerMode = pi }

    init {
        setHasStableIds(true)
    }

    inner class RecitationViewHolder(private val binding: RecitationItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The mode is read only once, when the holder is created, so changing isPickerMode affects
         * only holders made after the change.
         */
        init {
            binding.radio.apply {
                isClickable = false
                isFocusable = false
                visibility = if (isPickerMode) View.GONE else View.VISIBLE

            }
            if (isPickerMode) {
                (binding.reciter.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.marginStart = 0
            }
        }

        fun bind(model: RecitationInfoModel) {
            binding.reciter.text = model.reciterName
            if (model.getStyleName().isNullOrEmpty()) {
                binding.style.visibility = View.GONE
            } else {
                binding.style.visibility = View.VISIBLE
                binding.style.text = model.getStyleName()
            }

            binding.radio.isChecked = model.isChecked
            // Records the checked row so that select can uncheck it later.
            if (model.isChecked) selectedPosition = bindingAdapterPosition

            binding.root.setOnClickListener {
                if (isPickerMode) {
                    // When fragment is null, a tap in picker mode does nothing.
                    fragment?.run {
                        val bundle = Bundle()
                        bundle.putSerializable("key.reciter_slug", model)
                        navigateTo(ReciterDetailFragment::class.java, bundle)
                    }
                } else {
                    select(bindingAdapterPosition)
                    // Checks the radio at once; the rebind that notifyItemChanged triggers shows
                    // the same state from the model.
                    binding.radio.isChecked = true
                    PreferencesStore.saveArabicSlug(it.context, model.slug)
                }
            }
        }

        private fun select(position: Int) {
            try {
                // While selectedPosition is still NO_POSITION, models[-1] throws and the catch
                // skips the unchecking. For example, a first tap on row 3 with nothing checked
                // only checks row 3.
                models[selectedPosition].isChecked = false
                notifyItemChanged(selectedPosition)
            } catch (ignored: Exception) {}

            models[position].isChecked = true
            notifyItemChanged(position)
            selectedPosition = position
        }

    }

    fun setModels(models: MutableList<RecitationInfoModel>) {
        // Copies the list, so later edits to the caller's list do not reach the adapter, and
        // observers are not notified here.
        this.models = models.toMutableList()
    }

    // Return the size of your data set (invoked by the layout manager)
    override fun getItemCount() = models.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecitationViewHolder {
        val binding = RecitationItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return RecitationViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: RecitationViewHolder, position: Int) {
        holder.bind(models[position])
    }

}
