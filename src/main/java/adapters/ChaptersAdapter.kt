/*
 * Shows each juz as a card with a header and a nested list of the chapters it spans, read once
 * from juz.json when the adapter is built. Tapping the header opens that juz, and the nested rows
 * reuse the favourite-chapter rows.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.IntentFactory
import app.reader2.BaseReaderIndexFragment
import app.resources.ResourceIds2
import app.ui.binding2.JuzCardBinding
import org.json.JSONArray
import quran.ChapterInfos

/** The juz, first to last or (reversed) last to first, each with the chapters it runs through. */
class ChaptersAdapter(
    private val fragment: BaseReaderIndexFragment,
    ctx: Context,
    reversed: Boolean,
) : RecyclerView.Adapter<ChaptersAdapter.JuzHolder>() {
    /** Each juz with the first and last chapter it runs through, from the asset juz.json. */
    private val juz = JSONArray(ChapterInfos.readAsset(ctx, "juz.json")).let { array ->
        (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            // Pairs the juz number with an inclusive range of chapter numbers; a start of 2 and an
            // end of 4 give 2..4, that is chapters 2, 3 and 4.
            o.getInt("index") to o.getJSONObject("start").getInt("index")..o.getJSONObject("end").getInt("index")
        }
    }.let { if (reversed) it.reversed() else it }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        JuzHolder(JuzCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: JuzHolder, position: Int) {
        val (juzNo, chapters) = juz[position]
        holder.binding.header.text = holder.itemView.context.getString(ResourceIds2.strLabelJuzNo, juzNo)
        holder.binding.header.setOnClickListener { IntentFactory.openJuz(it.context, juzNo) }
        // A fresh nested adapter is made on each bind, so a recycled card never shows the previous
        // juz's chapters.
        holder.binding.chapterList.adapter = FavouriteChaptersListAdapter(fragment).apply {
            setItems(chapters.toList())
        }
    }

    override fun getItemCount() = juz.size

    class JuzHolder(val binding: JuzCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, because the nested list needs a layout manager before it shows
            // any rows.
            binding.chapterList.layoutManager = LinearLayoutManager(binding.root.context)
        }
    }
}
