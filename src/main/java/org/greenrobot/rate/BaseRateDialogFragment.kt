package org.greenrobot.rate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The rate sheet's store rules: a rating of at least minRateForStoreRedirect may go on to the
 * store, whose return reports the result (playStoreResultLaunch).
 */
abstract class BaseRateDialogFragment : RateBottomSheetDialogFragment() {

    protected fun canRedirectToStore(): Boolean = currentRate >= minRateForStoreRedirect

    /** Opens this app's store page: the store app, or its web page where no store app is installed. */
    protected fun goToMarket(context: Context) {
        val id = context.packageName
        try {
            resultLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            resultLauncher.launch(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id"))
            )
        }
    }
}
