package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.resources.ResourceIds2

/** The reading card: the entries that open a reader. */
class FeaturedReadingLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HomepageCollectionLayoutBase(context, attrs) {
    override fun getTitleRes() = ResourceIds2.strTitleFeaturedQuran

    override fun refresh(featureItemInterface: FeatureItemInterface) {
        showEntries(listOf(), featureItemInterface)
    }
}
