/*
 * Binds a juz row from a view-binding layout: it shows the juz serial and makes a tap open that
 * juz.
 */
package app.reader.viewholder

import android.view.View
import app.model.BaseListItem
import app.model.JuzInfo
import app.ui.binding2.JuzSpinnerItemBinding
import app.navigation.IntentFactory

class TextItemViewHolder(private val binding: JuzSpinnerItemBinding, showMargins: Boolean) : BaseViewHolder(binding.root) {

    init {
        applyCardStyle(binding.root, showMargins)
    }

    override fun bind(model: BaseListItem, position: Int) {
        // The cast is unchecked, so binding any model other than a JuzInfo throws
        // ClassCastException.
        val juzInfo = model as JuzInfo
        binding.text.setText(juzInfo.juzSerial)
        binding.root.setOnClickListener { v -> openItem(model, v) }
    }

    private fun openItem(model: BaseListItem, v: View) {
        val context = v.context
        val juzInfo = model as JuzInfo
        IntentFactory.openJuz(context, juzInfo.number)
    }
}
