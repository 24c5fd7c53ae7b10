/*
 * Opens one of five app pages in a Custom Tab, taking the page's address from a fetched set of app
 * URLs. Each public method passes a fixed key to openPage. openPage shows a cancellable loading
 * dialog, fetches the URLs, maps the key to one URL and launches it with toolbar colors taken from
 * the page background. Any error closes the dialog. Unless the error is a cancellation, it is also
 * reported and followed by a message dialog.
 */
package app.theme

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.resources.ColorResources
import app.resources.ResourceIds2
import app.util.MessageUtil
import crash.CrashReporter
import java.util.concurrent.CancellationException
import org.greenrobot.quranrepo.api.models.AppUrls
import dialogs.LoadingDialog

object ExternalLinks {

    @JvmStatic
    fun openPrivacyPolicy(context: Context) {
        openPage(context, "privacy-policy")
    }

    @JvmStatic
    fun openAbout(context: Context) {
        openPage(context, "about")
    }

    @JvmStatic
    fun openHelp(context: Context) {
        openPage(context, "help")
    }

    @JvmStatic
    fun openFeedback(context: Context) {
        openPage(context, "feedback")
    }

    @JvmStatic
    fun openDiscord(context: Context) {
        openPage(context, "discord")
    }

    /**
     * url is a page key such as "about", not an address; a key not listed below maps to a null
     * link.
     */
    private fun openPage(context: Context, url: String) {
        val appUrlManager = AppUrlsManager(context)
        val loadingDialog = LoadingDialog(context).apply {
            setMessage(ResourceIds2.strTextPleaseWait)
            // The neutral Cancel button stops the fetch and closes the dialog itself.
            setButton(
                DialogInterface.BUTTON_NEUTRAL,
                context.getString(ResourceIds2.strLabelCancel)
            ) { _: DialogInterface?, _: Int ->
                appUrlManager.cancel()
                dismiss()
            }
        }
        loadingDialog.show()

        // Used both when the fetch fails and when launching fails below, so both paths close the
        // loading dialog in the same way.
        val errorListener: (Exception) -> Unit = { e ->
            e.printStackTrace()
            loadingDialog.dismiss()
            if (e !is CancellationException) {
                CrashReporter.report(e)
                MessageUtil.showConfirmDialog(
                    context,
                    context.getString(ResourceIds2.strMsgSomethingWrong),
                    context.getString(ResourceIds2.strMsgCouldNotOpenPage) + " " + context.getString(
                        ResourceIds2.strMsgTryLater
                    ),
                    context.getString(ResourceIds2.strLabelClose),
                    null
                )
            }
        }

        // The destructuring goes by position, so these five names bind to component1 through
        // component5 of AppUrls in that class's declared order, whatever its properties are
        // called.
        appUrlManager.fetch({ (privacyPolicy, about, help, feedback, discord): AppUrls ->
            val link = when (url) {
                "about" -> about
                "help" -> help
                "feedback" -> feedback
                "discord" -> discord
                "privacy-policy" -> privacyPolicy
                else -> null
            }

            try {
                val builder = createCustomTabsIntent(context)
                builder.launchUrl(context, Uri.parse(link))
                // The dialog is closed only after launchUrl returns without throwing.
                loadingDialog.dismiss()
            } catch (e: Exception) {
                errorListener(e)
            }
        }, errorListener)
    }

    private fun createCustomTabsIntent(context: Context): CustomTabsIntent {
        val param = CustomTabColorSchemeParams.Builder()
        param.setToolbarColor(ContextCompat.getColor(context, ColorResources.colorBGPage))
        param.setNavigationBarColor(ContextCompat.getColor(context, ColorResources.colorBGPage))

        return CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(param.build())
            .setShowTitle(true)
            .setUrlBarHidingEnabled(true)
            .build()
    }
}
