/*
 * Builds a Material bottom-sheet dialog fragment whose look and behaviour come from one
 * SheetParams object, which survives recreation through the saved-instance bundle. onCreate
 * restores the params, onCreateDialog hands the same object to SheetDialog, and setupDialog then
 * runs applyDialogContent, which builds the header and content views before configuring the
 * BottomSheetBehavior. Once the sheet is shown, the show, layout-change and state-change callbacks
 * all call applyWindowStyle. That method switches the background corners, dim, status-bar colour
 * and light status bar between the full-height expanded state and every other state. Subclasses
 * change the sheet by overriding the protected open build steps and handleKeyEvent.
 */
package sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import app.resources.ColorResources
import app.resources.DrawableRes
import app.resources.ResourceIds
import app.resources.StyleIds

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import drawing.BackgroundUtils
import drawing.DensityUtils
import drawing.WindowUtils

import util.ContextUtils
import util.ViewUtils

open class ConfigurableSheetFragment : BottomSheetDialogFragment() {

    interface DismissListener {
        fun onDismissed()
    }

    private var dismissListener: DismissListener? = null
    private var params: SheetParams = SheetParams()
    private var dialogLayout: LinearLayout? = null

    /**
     * Inserts the header at index 0 so it sits above any content already added; refreshHeader
     * relies on the header id to find it again.
     */
    private fun createHeaderLayout(dialogLayout: ViewGroup): LinearLayout {
        val header = LinearLayout(dialogLayout.context).apply {
            id = ResourceIds.peaceBottomSheetHeaderView
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        dialogLayout.addView(header, 0)
        return header
    }

    // Falls back to the title resource when no title text is set.
    private fun applyTitleFallback(context: Context) {
        // A zero resource id means no resource is set, so params.title is left exactly as it is,
        // even when it is null.
        if (params.titleRes == 0)
            return

        val title = params.title ?: context.getString(params.titleRes)
        params.title = title
    }

    private fun applyWindowStyle(dialog: Dialog, view: View, state: Int) {

        // A sheet counts as extended only when it is expanded and its height is within 10 px of
        // the screen height, e.g. on a 2000 px screen a 1995 px sheet qualifies but a 1980 px one
        // does not.
        val extended = state == BottomSheetBehavior.STATE_EXPANDED && view.height >= DensityUtils.getScreenHeight(view.context) - 10

        // The background is updated even when window styling is off, so the corner radii still
        // follow the extended state.
        updateBackground(view, extended)

        if (!params.isWindowStyled)
            return

        val window = dialog.window
        // A full-height sheet covers the content behind it, so the dim is removed and the status
        // bar takes the sheet colour; otherwise the configured dim returns and the status bar
        // turns transparent.
        window?.setDimAmount(if (extended) 0f else params.dimAmount)
        window?.statusBarColor = if (extended) params.backgroundColor else Color.TRANSPARENT
        // Status-bar icon contrast is switched only on devices without a navigation bar.
        if (!WindowUtils.hasNavigationBar(view.context)) {
            if (extended) {
                WindowUtils.setLightStatusBar(window!!)
            } else {
                WindowUtils.clearLightStatusBar(window!!)
            }
        }
    }

    private fun matchParentHeight(view: View) {
        if (params.isMatchParentHeight) {
            view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            view.requestLayout()
        }
    }

    private fun updateBackground(view: View, extended: Boolean) {

        // Corners are rounded only when rounding is enabled and the sheet is not a styled
        // full-height window. The first two radii are 15f and the last two are 0f; a null array
        // gives square corners.
        val corners = if(params.isRounded && (!params.isWindowStyled || !extended)) {
            DensityUtils.getCornerRadii(context, 15f, 15f, 0f, 0f)
        } else null

        view.background = BackgroundUtils.createBackground(
            params.backgroundColor,
            corners
        )
    }

    fun getDialogLayout(): LinearLayout {
        // Works only after createContentView has stored the layout; an earlier call throws.
        return dialogLayout!!
    }

    fun getParams(): SheetParams {
        return params
    }

    fun hasAttachedFragment(): Boolean {
        return isAdded
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): SheetDialog {
        // Passes the fragment's own params object, so the dialog reads the same values the
        // fragment holds.
        return SheetDialog(requireContext(), theme, params)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Runs after the base setup, once DialogFragment has created the dialog through
        // onCreateDialog.
        applyDialogContent(dialog, style, params)
    }

    protected open fun handleKeyEvent(dialog: BottomSheetDialog, keyCode: Int, event: KeyEvent): Boolean {
        // The dialog's key listener returns this value; false leaves the key, including Back, to
        // default handling, and true consumes it.
        return false
    }

    protected open fun createContentView(
        context: Context,
        params: SheetParams
    ): View {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Stored before the header and content are built so that refreshHeader and getDialogLayout
        // can reach the same layout later.
        dialogLayout = layout

        addHeader(layout, params)
        addContentLayout(layout, params)

        return layout
    }

    open protected fun addDragIcon(headerLayout: LinearLayout, params: SheetParams) {
        // Persistent sheets cannot be swiped away, so no drag handle is shown.
        if (params.isPersistent)
            return

        val imageView = AppCompatImageView(headerLayout.context).apply {
            id = ResourceIds.dragIcon
            setImageResource(DrawableRes.dr_icon_drag)
        }
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        lp.topMargin = DensityUtils.dpToPx(headerLayout.context, 10.0f)
        // Index 0 places the handle above the title inside the header.
        headerLayout.addView(
            imageView,
            0,
            lp
        )
    }

    open protected fun addTitleView(
        parent: LinearLayout,
        params: SheetParams,
        updateOnly: Boolean
    ) {
        val titleText = params.title
        val hasTitle = !TextUtils.isEmpty(titleText)
        // On a first build with no title nothing is created. In update mode the code goes on so
        // that an existing title view can be hidden.
        if (!updateOnly && hasTitle.not())
            return

        var textView = parent.findViewById<AppCompatTextView>(ResourceIds.title)
        // A new text view is created only when there is title text and the parent has no view with
        // the title id yet.
        if (hasTitle.not() || textView != null) {
        } else {
            // The title style is applied through a themed context, so subclasses can change it by
            // overriding getTitleStyle.
            val themeWrapper: Context =
                ContextThemeWrapper(parent.context, getTitleStyle())
            textView = AppCompatTextView(themeWrapper).apply {
                id = ResourceIds.title
            }
            parent.addView(textView)
        }

        if (textView == null) {
            return
        }

        textView.text = titleText
        textView.visibility = if (hasTitle) View.VISIBLE else View.GONE
    }

    open protected fun getTitleStyle(): Int {
        return StyleIds.PeaceBottomSheetTitleStyle
    }

    fun setDismissListener(listener: DismissListener?) {
        this.dismissListener = listener
    }

    open protected fun addContentLayout(dialogLayout: LinearLayout, params: SheetParams) {
        var userContent = params.contentView
        // An explicit contentView takes precedence. An inflated layout is cached back into params,
        // so a later rebuild reuses the same view instead of inflating again.
        if (userContent == null && params.contentLayout != 0) {
            userContent = LayoutInflater.from(context)
                .inflate(params.contentLayout, dialogLayout, false)
            params.contentView = userContent
        }
        if (userContent != null) {
            // The view may still belong to a layout from an earlier dialog, and a view with a
            // parent cannot be added to another ViewGroup.
            ViewUtils.detachFromParent(userContent)
            dialogLayout.addView(userContent)
        }
        // Without a header the sheet has no built-in close control, so a view with the close id
        // inside the content is wired to dismiss.
        if (!params.showsHeader && userContent != null) {
            val closeView = userContent.findViewById<View>(ResourceIds.close)
            if (closeView != null) {
                closeView.setOnClickListener {
                    dismiss()
                }
            }
        }

    }

    protected open fun applyDialogContent(dialog: Dialog, style: Int, params: SheetParams) {
        val dialogLayout = createContentView(dialog.context, params)
        // setContentView has to come first, because configureBottomSheet reads the parent
        // container that the dialog wraps around the layout.
        dialog.setContentView(dialogLayout)
        configureBottomSheet(dialog, dialogLayout, params)
    }

    open protected fun configureBottomSheet(dialog: Dialog, dialogLayout: View, params: SheetParams) {

        dialog.window?.decorView?.clipToOutline = true

        dialogLayout.clipToOutline = true
        (dialogLayout as ViewGroup).clipChildren = true

        // The parent is the sheet container that the dialog created, and both behaviour and
        // background are applied to it.
        val bottomSheetModalView = dialogLayout.parent as ViewGroup
        bottomSheetModalView.clipToOutline = true
        bottomSheetModalView.clipChildren = true

        matchParentHeight(bottomSheetModalView)

        // Rounded sheets get their background from applyWindowStyle once shown; square sheets get
        // a plain background here.
        if (!params.isRounded) {
            updateBackground(bottomSheetModalView, false)
        }

        val behavior = BottomSheetBehavior.from(bottomSheetModalView).apply {
            // Dragging is off for non-cancelable or fixed sheets, and hiding is off for
            // non-cancelable or persistent ones.
            isDraggable = params.isCancelable && !params.isFixed
            isHideable = params.isCancelable && !params.isPersistent
            state = params.state
            if (WindowUtils.isTablet(dialogLayout.context)) {
                // On tablets, collapsing goes straight to hidden without stopping at the peek
                // height.
                skipCollapsed = true
            }
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Every state change restyles the window and hides the soft keyboard for
                    // whichever view has focus.
                    applyWindowStyle(dialog, bottomSheetModalView, newState)
                    dialog.currentFocus?.let { focused ->
                        // Code to close the keyboard
                        ContextCompat.getSystemService(dialog.context, InputMethodManager::class.java) // could be null
                            ?.hideSoftInputFromWindow(focused.windowToken, 0)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
        dialog.setOnKeyListener { di, keyCode, event ->
            handleKeyEvent(di as BottomSheetDialog, keyCode, event)
        }

        dialog.setOnShowListener {
            // The initial style uses the configured state, because the behaviour may not have
            // settled yet.
            applyWindowStyle(dialog, bottomSheetModalView, params.state)
        }

        // Height changes can move the sheet into or out of the extended range without a state
        // change, so the window is restyled after each layout.
        bottomSheetModalView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            applyWindowStyle(dialog, bottomSheetModalView, behavior.state)
        }
    }

    open protected fun addHeader(dialogLayout: ViewGroup, params: SheetParams) {

        // This check reads the fragment's own params, not the argument.
        if (this.params.showsHeader.not())
            return

        applyTitleFallback(dialogLayout.context)
        val titleText = params.title
        val hasTitle = titleText?.isNotEmpty() ?: false
        // A persistent sheet has no drag handle, so without a title it would have an empty header;
        // none is built.
        if (hasTitle.not() && params.isPersistent) {
            return
        }

        val headerLayout = createHeaderLayout(dialogLayout)

        addDragIcon(headerLayout, params)
        addTitleView(headerLayout, params, false)
        // apply style
        if (hasTitle) {
            headerLayout.background =
                ContextUtils.getDrawable(dialogLayout.context, DrawableRes.dr_bg_sheet_dialog_header)
        }
    }

    fun showSafely(manager: FragmentManager) {
        // Does nothing while the fragment is already added. Otherwise the runtime class's simple
        // name is used as the transaction tag.
        if (hasAttachedFragment()) return
        this.show(manager, javaClass.simpleName)
    }

    fun refreshHeader() {
        // Before the content view exists there is nothing to refresh. Call this after changing the
        // title on a sheet that is already built.
        val dialogLayout = this.dialogLayout ?: return

        applyTitleFallback(dialogLayout.context)
        val titleText = params.title
        val hasTitle = titleText?.isNotEmpty() ?: false

        var headerLayout = dialogLayout.findViewById<LinearLayout>(ResourceIds.peaceBottomSheetHeaderView)
        // A header is created only when a title has appeared. When the title is cleared, an
        // existing header stays, with its title hidden and its background removed.
        if (hasTitle && headerLayout == null) {
            headerLayout = createHeaderLayout(dialogLayout)
        }

        headerLayout?.also {
            addTitleView(headerLayout, params, true)
            headerLayout.background = if (hasTitle) {
                ContextUtils.getDrawable(dialogLayout.context, DrawableRes.dr_bg_sheet_dialog_header)
            } else null
        }
    }

    override fun dismiss() {
        // Any exception from the base dismissal is swallowed, so callers never see it.
        try {
            super.dismiss()
        } catch (ex: Exception) {
            // continue regardless of error
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme has to be set before super.onCreate.
        setStyle(STYLE_NORMAL, StyleIds.PeaceBottomSheetTheme)

        if (savedInstanceState != null && savedInstanceState.containsKey("params")) {
            // API 33 and later use the typed getSerializable overload. A present key with a null
            // value fails the non-null assertion.
            params = (if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getSerializable("params", SheetParams::class.java)
            } else {
                savedInstanceState.getSerializable("params") as? SheetParams
            })!!
        }

        super.onCreate(savedInstanceState)

        // -1 is treated as unset and replaced by the theme's sheet background colour; the fragment
        // is attached by now, so requireContext succeeds.
        if (params.backgroundColor == -1) {
            params.backgroundColor = ContextUtils.getColor(requireContext(), ColorResources.colorBackgroundSheetDialog)
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after the base dismissal handling.
        dismissListener?.onDismissed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that onCreate restores from.
        outState.putSerializable("params", this.params)
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        // Mirrored into params, because drag, hide and outside-touch settings read
        // params.isCancelable rather than the dialog's own flag.
        params.isCancelable = cancelable
    }

}
