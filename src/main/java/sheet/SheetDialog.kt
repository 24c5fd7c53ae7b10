/*
 * Configures the window of the bottom-sheet dialog from the SheetParams shared with its fragment.
 * In onCreate it caps the sheet width on wide screens, then applies animations, dim and
 * outside-touch cancelling. Once the sheet is shown, the fragment's window styling can change the
 * dim again.
 */
package sheet

import android.content.Context
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import app.resources.StyleIds

import com.google.android.material.bottomsheet.BottomSheetDialog

import drawing.DensityUtils

open class SheetDialog(
    context: Context,
    theme: Int,
    private val params: SheetParams
) : BottomSheetDialog(context, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window ?: return

        val width = DensityUtils.dpToPx(context, 450f)
        val screenWidth = DensityUtils.getScreenWidth(context)
        // The width is capped at 450 dp converted to pixels. For example, at 3 px per dp the cap
        // is 1350 px, so a 1080 px-wide screen uses MATCH_PARENT and a 2560 px-wide screen uses
        // 1350.
        window.setLayout(
            if (screenWidth <= width) WindowManager.LayoutParams.MATCH_PARENT else width,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        applyWindowParams(window)
    }

    protected fun applyWindowParams(window: Window) {
        // The first matching flag wins: no animations, then enter-only, then exit-only. With none
        // of them set, the theme's animations are kept.
        if (params.hasNoAnimations) {
            window.setWindowAnimations(StyleIds.SheetDialogAnimations_NoAnimations)
        } else if (params.hasEnterOnly) {
            window.setWindowAnimations(StyleIds.SheetDialogAnimations_EnterOnly)
        } else if (params.hasExitOnly) {
            window.setWindowAnimations(StyleIds.SheetDialogAnimations_ExitOnly)
        }
        window.setDimAmount(if (params.isDimmed) params.dimAmount else 0f)
        // Touching outside the sheet cancels it only when the sheet is cancelable and outside
        // touches are not blocked.
        setCanceledOnTouchOutside(params.isCancelable && !params.isOutsideTouchBlocked)
    }
}
