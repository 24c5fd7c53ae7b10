/*
 * Fills the list with cards for the prophets section of the homepage asset, each card cardWidth
 * wide, with clicks passed to the given interface.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.homepage.QuranVerseAdapter
import app.resources.ResourceIds2

class FeatureProphetsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HomepageCollectionLayoutBase(context, attrs) {
    override fun getTitleRes() = ResourceIds2.strTitleFeaturedProphets

    override fun refresh(featureItemInterface: FeatureItemInterface) {
        list.adapter = QuranVerseAdapter(context, cardWidth(), loadVerses(context, "prophets"), featureItemInterface)
    }
}
