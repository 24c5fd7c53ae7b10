package org.greenrobot.rate

/**
 * The outcome of a rate request. isFeedback: the sheet was shown; didClose: it was closed without
 * a rating being given; rate: the stars picked, 0 for none.
 */
fun interface RateListener {
    fun onRateResult(isFeedback: Boolean, didClose: Boolean, rate: Int)
}
