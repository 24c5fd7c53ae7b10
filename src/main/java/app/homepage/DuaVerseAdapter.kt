/*
 * Binds verse rows for the homepage dua collection on top of VerseAdapterBase, whose buildText
 * styles the title, subtitle and translation into one text. Both the row text and the click action
 * depend on verse.kind. Kind 1 shows only the name and opens ActivityPropheticDuas. Kinds 1 and 2
 * keep the plain name as the title, and other kinds wrap it in the strMsgDuaFor string. Clicks run
 * inside featureItemInterface.onItemClick, which receives the action as a lambda.
 */
package app.homepage

import android.content.Context
import android.content.Intent
import app.ui.binding2.ExclusiveVerseItemBinding
import app.model.Verse
import app.navigation.IntentFactory
import app.resources.ResourceIds2 as StringResources
import org.greenrobot.quranrepo.activities.reference.ActivityPropheticDuas
import org.greenrobot.quranrepo.views.homepage.HomepageCollectionLayoutBase

class DuaVerseAdapter(
    ctx: Context,
    columns: Int,
    references: List<Verse>,
    private val featureItemInterface: HomepageCollectionLayoutBase.FeatureItemInterface
) : VerseAdapterBase(ctx, columns, references) {
    override fun bindVerse(binding: ExclusiveVerseItemBinding, verse: Verse) {
        binding.rootView.context.let { ctx ->
            val isBookRef = verse.kind in arrayOf(1, 2)
            var title = verse.name
            if (!isBookRef)
                title = ctx.getString(StringResources.strMsgDuaFor, verse.name)
            val references = verse.references.size
            // Kind 1 gets no subtitle. Otherwise a count above 1 picks the plural places string,
            // and both 1 and 0 fall through to the singular place string.
            val subTitle = when {
                verse.kind == 1 -> null
                references > 1 -> ctx.getString(StringResources.places, references)
                else -> ctx.getString(StringResources.place, references)
            }
            binding.text.setText(buildText(title, subTitle, if (verse.kind != 1) verse.translation else null))
            // The listener is replaced on every bind, so this recycled row always acts on the
            // verse it currently shows.
            binding.rootView.setOnClickListener { view ->
                featureItemInterface.onItemClick {
                    if (verse.kind == 1) {
                        view.context.startActivity(Intent(view.context, ActivityPropheticDuas::class.java).apply {
                            putExtra("title", verse.name)
                        })
                    } else {
                        val title = if (!isBookRef)
                            ctx.getString(StringResources.strMsgDuaFor, verse.name)
                        else
                            ctx.getString(StringResources.strMsgReferenceInQuran, "\"${verse.name}\"")
                        // A book-reference title already contains the quoted name, so only the dua
                        // title gets extra quotes before the reference count is filled in.
                        val msg = ctx.getString(StringResources.strMsgReferenceFoundPlaces, if (isBookRef) title else "\"$title\"", verse.references.size)
                        IntentFactory.showVerseInfo(
                            ctx, true,
                            title, msg,
                            emptyArray<String>(), verse.id, verse.isSpecial)
                    }
                }
            }
        }
    }
}
