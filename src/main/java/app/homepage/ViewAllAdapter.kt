/*
 * Lists verses as single-text buttons. Each row shows verse.name on the view-all button
 * background, and a tap opens the first of that verse's references through
 * IntentFactory.openReferenceAt. The background and touch listener are set once in the holder's
 * init, and bind only updates the text and the click target.
 */
package app.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.EtiquetteVerseItemBinding
import app.model.Verse
import app.navigation.IntentFactory
import app.resources.DrawableRes as DrawableResources
import app.ui.touch.PriorityTouchListener
import app.ui.touch.TouchEffect

class ViewAllAdapter(private val references: List<Verse>) : RecyclerView.Adapter<ViewAllAdapter.ViewAllViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllViewHolder {
        return ViewAllViewHolder(EtiquetteVerseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewAllViewHolder, position: Int) {
        holder.bind(references[position])
    }

    override fun getItemCount(): Int = references.size

    inner class ViewAllViewHolder(private val binding: EtiquetteVerseItemBinding) : RecyclerView.ViewHolder(binding.rootView) {
        init {
            binding.rootView.apply {
                setOnTouchListener(PriorityTouchListener(TouchEffect.TouchPriority.LOW))
                setBackgroundResource(DrawableResources.bg_view_all_button)
            }
        }

        fun bind(verse: Verse) {
            binding.text.setText(verse.name)
            // A tap opens only the first reference, passing its first, second and third components
            // in that order. first() throws on an empty references list, so each verse shown here
            // needs at least one reference.
            binding.rootView.setOnClickListener { view ->
                verse.references.first().let { ref ->
                    IntentFactory.openReferenceAt(view.context, ref.first, ref.second, ref.third)
                }
            }
        }
    }
}
