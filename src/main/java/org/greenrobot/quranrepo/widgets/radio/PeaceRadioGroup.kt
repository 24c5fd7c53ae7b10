/*
 * A vertical-by-default LinearLayout whose XML attributes give an orientation and an initial
 * checked id, which addView applies when a PeaceRadioButton with that id is added. addView gives
 * each such child an id and routes its taps into check. check is the one path here that changes
 * the selection from outside: it asks the before-check listener, sets every PeaceRadioButton's
 * state, records the id and then notifies the check listener.
 */
package org.greenrobot.quranrepo.widgets.radio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.resources.StyleableIds

/**
 * Holds PeaceRadioButtons (direct children): a tap checks one and unchecks the others. A
 * before-check listener may refuse the change; the check listener is told of each accepted one.
 */
class PeaceRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * NO_ID until the XML checkedButton attribute, a checked child or check sets it; check records
     * the id even when no child has it.
     */
    var checkedRadioButtonId = View.NO_ID
        private set
    private var onCheckChanged: ((PeaceRadioButton, Int) -> Unit)? = null
    private var beforeCheckChange: ((PeaceRadioGroup, Int) -> Boolean)? = null

    init {
        // Missing attributes fall back to VERTICAL and NO_ID; the typed array is recycled once
        // both are read.
        context.obtainStyledAttributes(attrs, StyleableIds.PeaceRadioGroup).apply {
            orientation = getInt(StyleableIds.PeaceRadioGroup_android_orientation, VERTICAL)
            checkedRadioButtonId = getResourceId(StyleableIds.PeaceRadioGroup_android_checkedButton, View.NO_ID)
        }.recycle()
    }

    /**
     * The ViewGroup addView overloads end in this three-argument one, so XML-inflated children
     * pass through here too.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is PeaceRadioButton) {
            // A generated id gives check something to match this button by.
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            // A child that is already checked replaces the stored id; otherwise the child whose id
            // matches it is checked directly, with no listener called.
            if (child.isChecked) checkedRadioButtonId = child.id
            else if (child.id == checkedRadioButtonId) child.isChecked = true
            // Tapping the button that is already checked does nothing, so no repeat callbacks
            // fire.
            child.setOnClickListener { if (!child.isChecked) check(child.id) }
        }
    }

    /** Checks the button with [id] unless the before-check listener refuses. */
    fun check(id: Int) {
        // Only an explicit false refuses; with no listener set the change goes ahead, and a
        // refusal leaves states and the stored id untouched.
        if (beforeCheckChange?.invoke(this, id) == false) return
        var checked: PeaceRadioButton? = null
        for (i in 0 until childCount) {
            // Children that are not PeaceRadioButtons are skipped; every other one ends checked
            // exactly when its id equals id.
            val button = getChildAt(i) as? PeaceRadioButton ?: continue
            button.isChecked = button.id == id
            if (button.id == id) checked = button
        }
        checkedRadioButtonId = id
        // Called only when some child had the id: check(View.NO_ID) unchecks all and stores NO_ID
        // without a callback.
        checked?.let { onCheckChanged?.invoke(it, id) }
    }

    fun setOnCheckChangedListener(listener: ((PeaceRadioButton, Int) -> Unit)?) {
        onCheckChanged = listener
    }

    fun setBeforeCheckChangeListener(listener: ((PeaceRadioGroup, Int) -> Boolean)?) {
        beforeCheckChange = listener
    }
}
