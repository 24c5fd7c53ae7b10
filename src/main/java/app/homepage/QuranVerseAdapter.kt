/*
 * Binds Quran reference rows for the homepage collection on top of VerseAdapterBase. Each row
 * shows the verse name, a place-count subtitle and the translation. A tap opens the verse info
 * screen through IntentFactory.showVerseInfo, and that action is handed to
 * featureItemInterface.onItemClick as a lambda instead of running directly.
 */
package app.homepage

import android.content.Context
import app.ui.binding2.ExclusiveVerseItemBinding
import app.model.Verse
import app.navigation.IntentFactory
import app.resources.ResourceIds2 as StringResources
import org.greenrobot.quranrepo.views.homepage.HomepageCollectionLayoutBase

class QuranVerseAdapter(
    ctx: Context,
    columns: Int,
    references: List<Verse>,
    private val featureItemInterface: HomepageCollectionLayoutBase.FeatureItemInterface
) : VerseAdapterBase(ctx, columns, references) {
    override fun bindVerse(binding: ExclusiveVerseItemBinding, verse: Verse) {
        binding.rootView.context.let { ctx ->
            val references = verse.references.size
            // Counts above 1 use the plural string, and 1 and 0 both use the singular one. For
            // example, 3 references gives places with 3, and 0 gives place with 0.
            val subTitle = if (references > 1) {
                ctx.getString(StringResources.places, references)
            } else {
                ctx.getString(StringResources.place, references)
            }
            binding.text.setText(buildText(verse.name, subTitle, verse.translation))
            binding.rootView.setOnClickListener {
                featureItemInterface.onItemClick {
                    val title = ctx.getString(StringResources.strMsgReferenceInQuran, "\"${verse.name}\"")
                    val msg = ctx.getString(StringResources.strMsgReferenceFoundPlaces, "\"${verse.name}\"", verse.references.size)
                    IntentFactory.showVerseInfo(
                        ctx, true,
                        title, msg,
                        emptyArray<String>(), verse.id, verse.isSpecial)
                }
            }
        }
    }
}
