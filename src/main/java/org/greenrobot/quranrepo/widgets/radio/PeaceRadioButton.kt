/*
 * Wraps a themed RadioButton in the PeaceCompoundButton base: setupCompoundButton builds the inner
 * view first, then lets the base finish setup, and getCompoundButton hands that view back. The
 * inner view reports its checked changes to this outer widget, which acts as its listener.
 */
package org.greenrobot.quranrepo.widgets.radio

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import app.resources.DrawableRes
import org.greenrobot.quranrepo.widgets.compound.PeaceCompoundButton

class PeaceRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PeaceCompoundButton(context, attrs, defStyle) {

    private lateinit var radio: PeaceRadioButtonView

    private fun initRadio() {
        radio = PeaceRadioButtonView(context).apply {
            this.isChecked = initialChecked
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun setupCompoundButton() {
        // Runs before the base setup because radio is lateinit; any read through getCompoundButton
        // before this throws UninitializedPropertyAccessException.
        initRadio()
        super.setupCompoundButton()
    }

    override fun getCompoundButton(): PeaceRadioButtonView {
        return radio
    }

    inner class PeaceRadioButtonView(context: Context) : RadioButton(context) {
        init {
            setButtonDrawable(DrawableRes.dr_radio)
            compoundDrawablePadding = 0
            setOnCheckedChangeListener(this@PeaceRadioButton)
        }
    }
}
