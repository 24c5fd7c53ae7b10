/*
 * Lists translation reciters, each row a PeaceRadioButton built in code, in one of two modes
 * chosen by isPickerMode. In normal mode, a tap checks one row and passes the slug to
 * PreferencesStore.saveTranslationReciterSlug. In picker mode the radio control is hidden, and a
 * tap opens ReciterDetailFragment with the tapped model in a Bundle. The selection lives in the
 * models' isChecked flags: select flips the old and new flags and notifies both rows, and bind
 * copies each flag onto the radio.
 */
package app.recitation

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton
import preferences.PreferencesStore
import app.ui.reciter.BaseReciterFragment
import app.resources.DrawableRes
import app.resources.ResourceIds2
import app.resources.StyleIds
import ui.ReciterDetailFragment
import util.dpToPx
import util.setEndPadding
import util.setStartPadding

class TranslationReciterAdapter(
    private val fragment: BaseReciterFragment
) : RecyclerView.Adapter<TranslationReciterAdapter.TranslationReciterViewHolder>() {

    private var models = mutableListOf<RecitationTranslationInfoModel>()
    private var pickerMode = false
    /**
     * Holds NO_POSITION (-1) until a checked model is bound or a row is tapped.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    var isPickerMode: Boolean
        get() = pickerMode
        set(pi) { pickerMode = pi }

    init {
        setHasStableIds(true)
    }

    inner class TranslationReciterViewHolder(
        private val radio: PeaceRadioButton
    ) : RecyclerView.ViewHolder(radio) {

        /**
         * Picker mode is read once per holder. The compound button is hidden and the title gap
         * drops to 0, replacing the 15 dp set in onCreateViewHolder.
         */
        init {
            radio.run {
                isClickable = false
                isFocusable = false
                getCompoundButton().visibility = if (isPickerMode) View.GONE else View.VISIBLE
                if (isPickerMode) setSpaceBetween(0)
            }
        }

        fun bind(model: RecitationTranslationInfoModel) {
            // Fills the subtitle string resource with the language name and the book, using an
            // empty string when book is null.
            radio.setTitleAndSubtitle(model.reciterName,
                itemView.context.getString(ResourceIds2.textTranslationReciterInfo, model.langName,
                    model.book ?: ""))
            radio.isChecked = model.isChecked
            // Records the checked row so that select can uncheck it later.
            if (model.isChecked) selectedPosition = bindingAdapterPosition
            // Set on every bind, so a recycled row is visible whatever state it had before.
            radio.visibility = View.VISIBLE

            radio.setOnClickListener {
                if (isPickerMode) {
                    val bundle = Bundle()
                    bundle.putSerializable("key.reciter_slug", model)
                    fragment.navigateTo(ReciterDetailFragment::class.java, bundle)
                } else {
                    // The radio is not checked directly here; it shows the check when
                    // notifyItemChanged rebinds this row from its updated model.
                    select(bindingAdapterPosition)
                    PreferencesStore.saveTranslationReciterSlug(it.context, model.slug)
                }
            }
        }

        private fun select(position: Int) {
            try {
                // While nothing is selected, the index is -1, so this throws and the catch goes
                // straight to checking the new row.
                models[selectedPosition].isChecked = false
                notifyItemChanged(selectedPosition)
            } catch (ignored: Exception) {}

            models[position].isChecked = true
            notifyItemChanged(position)
            selectedPosition = position
        }

    }

    fun setModels(models: MutableList<RecitationTranslationInfoModel>) {
        this.models = models.toMutableList()
    }

    // Return the size of your data set (invoked by the layout manager)
    override fun getItemCount() = models.size

    /**
     * Ids equal positions, so with stable ids on, a row's id changes whenever its position does.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslationReciterViewHolder {
        // Uses 20 dp start padding, 10 dp end padding and a 15 dp gap, each converted by dpToPx,
        // with full width and content height so each row spans the list.
        val radio = PeaceRadioButton(parent.context).apply {
            setBackgroundResource(DrawableRes.dr_bg_hover)
            setStartPadding(context.dpToPx(20f))
            setEndPadding(context.dpToPx(10f))
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextAppearance(StyleIds.TextAppearanceCommonTitle)
            setSpaceBetween(context.dpToPx(15f))
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return TranslationReciterViewHolder(radio)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: TranslationReciterViewHolder, position: Int) {
        holder.bind(models[position])
    }

}
