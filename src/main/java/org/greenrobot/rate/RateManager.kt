package org.greenrobot.rate

import androidx.fragment.app.Fragment

/** Asks for a rating when the user chooses to rate (the drawer): show(fragment, listener).start(lightTheme). */
class RateManager private constructor(
    private val fragment: Fragment,
    private val listener: RateListener,
) {

    fun start(lightTheme: Boolean) {
        RateDialog.open(
            fragment.requireContext(), fragment.childFragmentManager, "rate", lightTheme, listener
        )
    }

    companion object {
        fun show(fragment: Fragment, listener: RateListener) = RateManager(fragment, listener)
    }
}
