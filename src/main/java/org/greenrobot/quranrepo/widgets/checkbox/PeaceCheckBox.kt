/*
 * Builds a checkbox view by wrapping an inner CheckBox2 inside the shared compound-button base,
 * which gets the box through getCompoundButton. The box is created in setupCompoundButton, reports
 * its changes back to this view and starts from the base's initialChecked. Clicks on the whole
 * view toggle it, and outside click listeners are refused. An optional buttonCompat attribute
 * supplies a custom box drawable.
 */
package org.greenrobot.quranrepo.widgets.checkbox

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import app.resources.StyleableIds
import util.getDrawableCompat
import org.greenrobot.quranrepo.views.helper.CheckBox2
import org.greenrobot.quranrepo.widgets.compound.PeaceCompoundButton

/**
 * <code>
 * <org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox
 * android:layout_height="wrap_content"
 * android:layout_width="wrap_content"
 * android:text="PeaceCheckBox"
 * />
 * </code>
 */
class PeaceCheckBox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : PeaceCompoundButton(
  context,
  attrs,
  defStyleAttr
) {

  /**
   * Lateinit, so reading it before createCheckBox runs throws.
   */
  private lateinit var checkBox: CheckBox2

  private fun createCheckBox() {
    checkBox = CheckBox2(context, null).apply {
      setOnCheckedChangeListener(this@PeaceCheckBox)
      isChecked = initialChecked
    }

    if (hasCustomButton) {
      setButtonDrawable(buttonDrawable)
    }
  }

  override fun setupClickListener() {
    super.setupClickListener()

    // Calls the base method directly, because this class's own override throws.
    super.setOnClickListener {
      toggle()
    }
  }

  override fun setupCompoundButton() {
    // The box is made before the base setup so that it already exists when that setup runs.
    createCheckBox()
    super.setupCompoundButton()
  }

  override fun getCompoundButton(): CompoundButton = checkBox

  fun setButtonDrawable(buttonDrawable: Drawable?) = checkBox.setButtonDrawable(buttonDrawable)

  /**
   * Resolves the resource id to a Drawable, then uses the Drawable overload.
   */
  fun setButtonDrawable(@DrawableRes drawableId: Int) {
    this.setButtonDrawable(context.getDrawableCompat(drawableId))
  }

  private var buttonDrawable: Drawable? = null
  private var hasCustomButton: Boolean = false

  init {
    context.obtainStyledAttributes(
      attrs, StyleableIds.PeaceCompoundButton, defStyleAttr, 0
    ).apply {
      val buttonCompat = StyleableIds.PeaceCompoundButton_peaceComp_buttonCompat
      if (hasValue(buttonCompat)) {
        hasCustomButton = true
        buttonDrawable = getDrawable(buttonCompat)
        // the box was made during the super constructor, before these fields were read
        setButtonDrawable(buttonDrawable)
      }

    }.recycle()
  }

  /**
   * Throwing here keeps the toggle listener set in setupClickListener from being replaced.
   */
  override fun setOnClickListener(l: View.OnClickListener?) =
    throw IllegalStateException("Use setOnCheckedChangedListener instead.")

}
