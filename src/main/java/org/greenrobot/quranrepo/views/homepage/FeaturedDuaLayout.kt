/*
 * Fills the list with cards for the duas section of the homepage asset, sized by cardWidth, and
 * passes the click interface to the adapter.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.homepage.DuaVerseAdapter
import app.resources.ResourceIds2

class FeaturedDuaLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HomepageCollectionLayoutBase(context, attrs) {
    override fun getTitleRes() = ResourceIds2.strTitleFeaturedDuas

    override fun refresh(featureItemInterface: FeatureItemInterface) {
        list.adapter = DuaVerseAdapter(context, cardWidth(), loadVerses(context, "duas"), featureItemInterface)
    }
}
