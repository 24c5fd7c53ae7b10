package app.tafsir

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton

/** The tafsirs of one language group: a radio row each (name and author); a tap reports its position. */
class TafsirInfoAdapter(
    private val items: List<Any>,
    private val onChosen: (Int) -> Unit
) : RecyclerView.Adapter<TafsirInfoAdapter.Holder>() {

    class Holder(val radio: PeaceRadioButton) : RecyclerView.ViewHolder(radio)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val radio = PeaceRadioButton(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(radio)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = items[position] as TafsirInfoModel
        holder.radio.setTitleAndSubtitle(model.name, model.author)
        holder.radio.isChecked = model.isChecked
        holder.radio.setOnClickListener { onChosen(holder.bindingAdapterPosition) }
    }
}
