/*
 * Provides a base bottom-sheet rating dialog that tracks the chosen rating and the minimum rating
 * for a store redirect, keeps both across recreation, and reports outcomes to an optional
 * RateListener. Subclasses launch an activity through resultLauncher. When that activity returns,
 * playStoreResultLaunch dismisses the sheet and reports the current rating. lightTheme is not
 * saved, so a recreated sheet uses the non-light theme unless setLightTheme is called again.
 */
package org.greenrobot.rate

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class RateBottomSheetDialogFragment : BottomSheetDialogFragment() {
    @JvmField
    protected var listener: RateListener? = null

    private var lightTheme = false

    protected var currentRate = 0
    @JvmField
    protected var minRateForStoreRedirect = 4

    /**
     * Registering in a property initializer meets the rule that registration happen before the
     * fragment is created. The activity result itself is ignored and only triggers
     * playStoreResultLaunch.
     */
    protected val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            playStoreResultLaunch()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The bundle is null on first creation, so the defaults or setter values stay. After
        // recreation the saved values replace them, and the keys must match those in
        // onSaveInstanceState.
        savedInstanceState?.apply {
            currentRate = getInt("current_rate", 0)
            minRateForStoreRedirect = getInt("min_rate_for_store_redirect", 4)
        }
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("current_rate", currentRate)
        outState.putInt("min_rate_for_store_redirect", minRateForStoreRedirect)
    }

    override fun getTheme(): Int {
        return if (lightTheme) {
            R.style.Theme_RateBottomSheetDialog_Light_Custom
        } else {
            R.style.Theme_RateBottomSheetDialog_Custom
        }
    }

    /**
     * Subclasses can override this to change what follows the launched activity. By default it
     * reports isFeedback true and didClose false with currentRate.
     */
    protected open fun playStoreResultLaunch() {
        dismiss()
        listener?.onRateResult(isFeedback = true, didClose = false, rate = currentRate)
    }

    fun setLightTheme(value: Boolean) {
        lightTheme = value
    }

    fun setListener(listener: RateListener?) {
        this.listener = listener
    }

    fun setMinRateForStoreRedirect(minRate: Int) {
        minRateForStoreRedirect = minRate
    }

    companion object
}
