/*
 * Shows tafsir entries as expandable language groups in a RecyclerView, with each group row
 * holding a nested list. Tapping a title flips the group's selected flag and rebinds that row,
 * which expands or collapses it. Picking an entry in any nested list unchecks every entry across
 * all groups and checks the picked one. It then stores the picked entry's key in preferences and
 * rebinds every row so the single check mark shows.
 */
package app.tafsir

import android.text.Spannable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.resources.ColorResources
import app.resources.DrawableRes
import app.resources.ResourceIds2
import app.ui.binding2.DownloadTranslationGroupItemBinding
import app.language.LanguageItem
import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel
import preferences.PreferencesStore
import drawing.BackgroundUtils
import drawing.WindowUtils
import util.ContextUtils
import util.layoutInflater

class GroupAdapter(private val groups: List<LanguageItem>) : RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        val binding = DownloadTranslationGroupItemBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return GroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        holder.bindGroup(groups[position])
    }

    inner class GroupViewHolder(
        private val binding: DownloadTranslationGroupItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Change animations are off so that the rebind after each expand, collapse or pick
            // updates the row in place instead of cross-fading.
            binding.list.layoutManager = LinearLayoutManager(binding.root.context)
            (binding.list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Clips the title and the nested list to the root's outline.
            binding.root.clipToOutline = true
        }

        private fun buildGroupTitle(title: String, itemCount: Int): CharSequence {
            // Counts of 0 and 1 use the singular string. For example, 3 entries use nItems with 3,
            // shown on a second line at 80 percent size in the home_text_dark_blue colour.
            val itemsText = if (itemCount <= 1) {
                itemView.context.getString(ResourceIds2.nItem, itemCount)
            } else {
                itemView.context.getString(ResourceIds2.nItems, itemCount)
            }

            val spannableItems = android.text.SpannableString(itemsText)
            spannableItems.setSpan(
                android.text.style.RelativeSizeSpan(0.8f),
                0,
                spannableItems.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableItems.setSpan(
                android.text.style.ForegroundColorSpan(
                    ContextUtils.getColor(itemView.context, ColorResources.home_text_dark_blue)
                ),
                0,
                spannableItems.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return TextUtils.concat(title, "\n", spannableItems)
        }

        fun bindGroup(group: LanguageItem) {
            // Expanded groups show only the name. Collapsed groups also show the entry count.
            val isSelected = group.selected
            binding.title.setText(
                if (isSelected) {
                    group.translatedName
                } else {
                    buildGroupTitle(group.translatedName, group.items.size)
                }
            )
            // In right-to-left layouts the title aligns right, otherwise left.
            binding.title.setGravity(if (WindowUtils.isRtl(itemView.context)) Gravity.RIGHT else Gravity.LEFT)
            val arrowDrawable = BackgroundUtils.rotateDrawable(
                itemView.context,
                ContextUtils.getDrawable(itemView.context, DrawableRes.btn_arrow_right_dark),
                if (isSelected) -90f else 90f
            )
            binding.title.setDrawables(null, null, arrowDrawable, null)
            binding.title.setOnClickListener {
                group.selected = !group.selected
                // bindingAdapterPosition is read when the click happens, so the row that is
                // rebound is the holder's current position, not the one it had at bind time.
                notifyItemChanged(bindingAdapterPosition)
            }

            binding.list.setVisibility(if (isSelected) View.VISIBLE else View.GONE)
            // A new inner adapter is built on every bind from the group's current items. position
            // is an index into that nested list.
            val tafsirAdapter = TafsirInfoAdapter(group.items) { position ->
                groups.forEach { languageItem ->
                    (languageItem.items as List<TafsirInfoModel>).forEach {
                        it.isChecked = false
                    }
                }
                val chosen = groups[bindingAdapterPosition].items[position] as TafsirInfoModel
                chosen.isChecked = true
                // The chosen tafsir is the stored one, which the settings screens read back.
                PreferencesStore.setTafsirKey(itemView.context, chosen.key)
                // A full rebind is needed because the previously checked entry may sit in a
                // different group row.
                notifyDataSetChanged()
            }
            binding.list.setAdapter(tafsirAdapter)
        }
    }
}
