/*
 * Builds a horizontal row from a subclass-supplied CompoundButton and a column of title and
 * subtitle, read from XML attributes in the constructor. The constructor lays the parts out in the
 * order peaceComp_direction picks and makes the whole row the click target, so a tap anywhere
 * calls toggle on the button. isChecked and text read and write through to the button and title
 * view. onCheckedChanged forwards any change it receives to the lambda given to
 * setOnCheckedChangedListener.
 */
package org.greenrobot.quranrepo.widgets.compound

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.resources.StyleableIds

/**
 * A compound button (supplied by the subclass through getCompoundButton) beside its title and an
 * optional subtitle; a tap anywhere toggles it. Attributes: android:checked, android:text,
 * android:textAppearance, peaceComp_subText, peaceComp_spaceBetween, peaceComp_direction (1 puts
 * the button after the text).
 */
abstract class PeaceCompoundButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {
    /**
     * The android:checked attribute, kept for subclasses; this class itself only stores it.
     */
    protected var initialChecked = false
    private val textView = AppCompatTextView(context)
    private val subTextView = AppCompatTextView(context)
    private var buttonAfterText = false
    private var spaceBetween = 0
    private var onCheckedChanged: ((PeaceCompoundButton, Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        context.obtainStyledAttributes(attrs, StyleableIds.PeaceCompoundButton, defStyleAttr, 0).apply {
            initialChecked = getBoolean(StyleableIds.PeaceCompoundButton_android_checked, false)
            textView.text = getText(StyleableIds.PeaceCompoundButton_android_text)
            val appearance = getResourceId(StyleableIds.PeaceCompoundButton_android_textAppearance, 0)
            if (appearance != 0) textView.setTextAppearance(appearance)
            subTextView.text = getText(StyleableIds.PeaceCompoundButton_peaceComp_subText)
            spaceBetween = getDimensionPixelSize(StyleableIds.PeaceCompoundButton_peaceComp_spaceBetween, 0)
            buttonAfterText = getInt(StyleableIds.PeaceCompoundButton_peaceComp_direction, 0) == 1
        }.recycle()
        // Both run from this base constructor, so a subclass's getCompoundButton must return a
        // view before that subclass's own property initialisers have run.
        setupCompoundButton()
        setupClickListener()
    }

    abstract fun getCompoundButton(): CompoundButton

    /** Lays out the compound button and the texts. */
    protected open fun setupCompoundButton() {
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(textView)
            addView(subTextView)
        }
        // Hides the subtitle when the attribute gave none.
        subTextView.visibility = if (subTextView.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Width 0 with weight 1 lets the texts take all the width the button leaves.
        val textParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        if (buttonAfterText) {
            addView(texts, textParams)
            addView(getCompoundButton())
        } else {
            addView(getCompoundButton())
            addView(texts, textParams)
        }
        setSpaceBetween(spaceBetween)
    }

    protected open fun setupClickListener() {
        // With the button not clickable, a touch on it falls through to this row, whose listener
        // toggles once.
        getCompoundButton().isClickable = false
        super.setOnClickListener { toggle() }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onCheckedChanged?.invoke(this, isChecked)
    }

    fun setOnCheckedChangedListener(listener: ((PeaceCompoundButton, Boolean) -> Unit)?) {
        onCheckedChanged = listener
    }

    open fun toggle() = getCompoundButton().toggle()

    var isChecked: Boolean
        get() = getCompoundButton().isChecked
        set(value) {
            getCompoundButton().isChecked = value
        }

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    fun setSpaceBetween(space: Int) {
        spaceBetween = space
        // Padding goes on the title's side that faces the button: end padding when the button
        // comes after the text, start padding otherwise. For example, 16 px with direction 0 pads
        // the title's start by 16 px.
        if (buttonAfterText) textView.setPaddingRelative(0, 0, space, 0)
        else textView.setPaddingRelative(space, 0, 0, 0)
    }

    fun setTitleAndSubtitle(title: CharSequence?, subtitle: CharSequence?) {
        textView.text = title
        subTextView.text = subtitle
        // Unlike the text setter, this also shows or hides the subtitle.
        subTextView.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setTextAppearance(resId: Int) = textView.setTextAppearance(resId)
}
