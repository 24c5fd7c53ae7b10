package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import app.resources.ResourceIds2
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage

/** The reading card: the entries that open a reader. */
class FeaturedReadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HomepageCollectionLayoutBase(context, attrs) {
    override fun getTitleRes() = ResourceIds2.strTitleFeaturedQuran

    override fun refresh(featureItemInterface: FeatureItemInterface) {
        val entries = listOf(
            Entry(context.getString(ResourceIds2.strTitleHolyQuran), context.getString(ResourceIds2.strLabelFeatureQuranMiniInfo)) {
                it.startActivity(Intent(it, ActivityReaderIndexPage::class.java))
            },
        )
        showEntries(entries, featureItemInterface)
    }
}
