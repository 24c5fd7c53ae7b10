package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.resources.ResourceIds2
import org.greenrobot.quranread.QuranReadModule
import res.StringRes

/** The reading card: the entries that open a reader. */
class FeaturedReadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HomepageCollectionLayoutBase(context, attrs) {
    override fun getTitleRes() = ResourceIds2.strTitleFeaturedQuran

    override fun refresh(featureItemInterface: FeatureItemInterface) {
        showEntries(listOf(Entry(context.getString(StringRes.mn_qr_quran), "", QuranReadModule::launch)), featureItemInterface)
    }
}
