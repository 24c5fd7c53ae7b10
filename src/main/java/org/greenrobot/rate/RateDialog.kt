package org.greenrobot.rate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Asks for a rating on the way into a module: create(activity, listener).show(tag, first, every).
 * The listener always hears back, at once when the sheet is not shown (isFeedback false).
 */
class RateDialog private constructor(
    private val activity: FragmentActivity,
    private val listener: RateListener,
) {

    /**
     * Shows the rate sheet on the first-th request under tag and on every every-th one after it,
     * until a rating has been given.
     */
    fun show(tag: String, first: Int, every: Int) {
        val count = RateStorage.countRequest(activity, tag)
        val due = count >= first && (count - first) % every == 0
        if (!due || RateStorage.getRate(activity) > 0 || activity.supportFragmentManager.isStateSaved) {
            listener.onRateResult(isFeedback = false, didClose = false, rate = 0)
            return
        }
        open(activity, activity.supportFragmentManager, tag, lightTheme = false, listener)
    }

    companion object {
        fun create(activity: FragmentActivity, listener: RateListener) = RateDialog(activity, listener)

        /**
         * Shows the rate sheet. A rating given (not closed) is recorded; one that goes to the store
         * is recorded there too (RateDialogFragment).
         */
        internal fun open(
            context: Context,
            fragmentManager: FragmentManager,
            tag: String,
            lightTheme: Boolean,
            listener: RateListener,
        ) {
            val appContext = context.applicationContext
            RateDialogFragment().apply {
                setLightTheme(lightTheme)
                setListener { isFeedback, didClose, rate ->
                    if (!didClose && rate > 0) RateStorage.saveRate(appContext, rate)
                    listener.onRateResult(isFeedback, didClose, rate)
                }
            }.show(fragmentManager, tag)
        }
    }
}
