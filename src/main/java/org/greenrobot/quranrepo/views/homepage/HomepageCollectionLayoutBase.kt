/*
 * Base for home cards: stacks a title row above a horizontal RecyclerView, and subclasses fill the
 * list in refresh. A subclass either sets its own adapter on list or hands Entry rows to
 * showEntries, whose taps run only through the given FeatureItemInterface. The companion reads the
 * bundled homepage JSON asset into Verse and ScienceItem lists for the sections the subclasses
 * name.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import org.json.JSONArray
import org.json.JSONObject
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.ScienceItem
import app.model.Verse
import app.resources.DrawableRes
import app.ui.binding2.FeaturedQuranItemBinding
import app.ui.binding2.TitledItemTitleBinding

/** A Quran home card: a title row over a horizontal list. */
abstract class HomepageCollectionLayoutBase @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /** Runs a card's click, through the module's ad gate. */
    fun interface FeatureItemInterface {
        fun onItemClick(action: () -> Unit)
    }

    /**
     * Inflated and attached while properties initialise, before init adds the list, so the title
     * row sits above it.
     */
    protected val titleBinding = TitledItemTitleBinding.inflate(LayoutInflater.from(context), this, true)
    val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    init {
        orientation = VERTICAL
        // getTitleRes runs from this base constructor, before subclass properties exist, so an
        // override must return a value that needs no subclass state.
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
                // The tap only hands the opening to featureItemInterface; the entry opens when and
                // if that interface runs the action.
                holder.itemView.setOnClickListener { v -> featureItemInterface.onItemClick { entry.open(v.context) } }
            }

            override fun getItemCount() = entries.size
        }
    }

    /** Fills the card; [featureItemInterface] runs its clicks. */
    abstract fun refresh(featureItemInterface: FeatureItemInterface)

    /** Card width of the verse lists: a row shows one card and a part of the next. */
    protected fun cardWidth() = resources.displayMetrics.widthPixels * 2 / 3

    /** The cards' data: assets/quranrepo/homepage.json, one array of verse cards per section. */
    companion object {
        /**
         * Each call opens and parses the whole asset afresh; nothing is kept between calls.
         */
        private fun data(context: Context) = JSONObject(context.assets.open("quranrepo/homepage.json").bufferedReader().use { it.readText() })

        private fun parse(array: JSONArray) = (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val refs = o.getJSONArray("refs")
            // id, kind and name are required and throw JSONException when missing. A missing or
            // empty tr becomes null, and a missing special becomes false. Each ref is a three-int
            // array, so refs [[1,2,3]] gives one Triple(1, 2, 3).
            Verse(o.getInt("id"), o.getInt("kind"), o.getString("name"), o.optString("tr").ifEmpty { null },
                o.optBoolean("special"), (0 until refs.length()).map { r ->
                    refs.getJSONArray(r).let { Triple(it.getInt(0), it.getInt(1), it.getInt(2)) }
                })
        }

        @JvmStatic
        fun loadVerses(context: Context, section: String): List<Verse> = parse(data(context).getJSONArray(section))

        /**
         * Each science entry becomes a ScienceItem with its title, the same qrr_science drawable
         * and its verses parsed like any section.
         */
        @JvmStatic
        fun loadScienceItems(context: Context): List<ScienceItem> = data(context).getJSONArray("science").let { array ->
            (0 until array.length()).map { i ->
                array.getJSONObject(i).let { ScienceItem(it.getString("title"), DrawableRes.qrr_science, parse(it.getJSONArray("verses"))) }
            }
        }

        /** The card with this id, from any section. */
        @JvmStatic
        fun findVerse(context: Context, id: Int): Verse? {
            // Sections are searched in this order, so with a duplicate id the first section listed
            // wins; returns null when no card has the id. The asset is read six times per call.
            val all = listOf("duas", "prophetic_duas", "prophets", "solutions", "etiquette").flatMap { loadVerses(context, it) } +
                loadScienceItems(context).flatMap { it.verses }
            return all.firstOrNull { it.id == id }
        }
    }
}
