/*
 * Shows two fixed reading entries whose taps go through the click interface via showEntries. The
 * first opens the reader index screen. The second calls QuranReadModule.launch and has an empty
 * info line.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import app.resources.ResourceIds2
import org.greenrobot.quranread.QuranReadModule
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage
import res.StringRes

/** The reading card: the entries that open a reader. */
class FeaturedReadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HomepageCollectionLayoutBase(context, attrs) {
    override fun getTitleRes() = ResourceIds2.strTitleFeaturedQuran

    override fun refresh(featureItemInterface: FeatureItemInterface) {
        val entries = listOf(
            Entry(context.getString(ResourceIds2.strTitleHolyQuran), context.getString(ResourceIds2.strLabelFeatureQuranMiniInfo)) {
                // it is the tapped view's context, supplied by showEntries.
                it.startActivity(Intent(it, ActivityReaderIndexPage::class.java))
            },
            Entry(context.getString(StringRes.mn_qr_quran), "", QuranReadModule::launch),
        )
        showEntries(entries, featureItemInterface)
    }
}
