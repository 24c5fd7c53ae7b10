/*
 * Fills the list with a ViewAllAdapter over the etiquette section; unlike the verse cards, this
 * adapter gets neither a card width nor the click interface.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.homepage.ViewAllAdapter
import app.resources.ResourceIds2

class QuranEtiquetteLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HomepageCollectionLayoutBase(context, attrs) {
    override fun getTitleRes() = ResourceIds2.strTitleTopics

    override fun refresh(featureItemInterface: FeatureItemInterface) {
        list.adapter = ViewAllAdapter(loadVerses(context, "etiquette"))
    }
}
