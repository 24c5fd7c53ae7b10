package org.greenrobot.quranrepo.widgets.checkbox

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A column of PeaceCheckBoxes; each is checked on its own. */
class PeaceCheckboxGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

}
