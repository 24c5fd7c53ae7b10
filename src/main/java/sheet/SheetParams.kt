package sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.Serializable

/** How a ConfigurableSheetFragment looks and behaves: title, content and the window's flags. */
class SheetParams : Serializable {
    var titleRes: Int = 0
    var title: String? = null

    /** The content view itself is not kept across recreation; a layout is. */
    @Transient
    var contentView: View? = null
    var contentLayout: Int = 0

    var showsHeader = true
    var isCancelable = true
    var isFixed = false
    var isPersistent = false
    var isRounded = true
    var isMatchParentHeight = false
    var isWindowStyled = false
    var isDimmed = true
    var dimAmount = 0.5f
    var isOutsideTouchBlocked = false
    var hasNoAnimations = false
    var hasEnterOnly = false
    var hasExitOnly = false
    var backgroundColor = -1
    var state = BottomSheetBehavior.STATE_EXPANDED
}
