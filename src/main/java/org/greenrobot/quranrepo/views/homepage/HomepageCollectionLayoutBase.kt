package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.FeaturedQuranItemBinding
import app.ui.binding2.TitledItemTitleBinding

/** A Quran home card: a title row over a horizontal list. */
abstract class HomepageCollectionLayoutBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /** Runs a card's click, through the module's ad gate. */
    interface FeatureItemInterface {
        fun onItemClick(action: () -> Unit)
    }

    protected val titleBinding = TitledItemTitleBinding.inflate(LayoutInflater.from(context), this, true)
    val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    init {
        orientation = VERTICAL
        titleBinding.titleText.setText(getTitleRes())
        titleBinding.viewAll.visibility = GONE
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    protected abstract fun getTitleRes(): Int

    /** An entry shown as a featured card: title, one-line info, what a tap starts. */
    class Entry(val name: String, val miniInfo: String, val open: (Context) -> Unit)

    protected fun showEntries(entries: List<Entry>, featureItemInterface: FeatureItemInterface) {
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                FeaturedQuranItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val entry = entries[position]
                val binding = FeaturedQuranItemBinding.bind(holder.itemView)
                binding.name.text = entry.name
                binding.miniInfo.text = entry.miniInfo
                holder.itemView.setOnClickListener { v -> featureItemInterface.onItemClick { entry.open(v.context) } }
            }

            override fun getItemCount() = entries.size
        }
    }

    /** Fills the card; [featureItemInterface] runs its clicks. */
    abstract fun refresh(featureItemInterface: FeatureItemInterface)
}
