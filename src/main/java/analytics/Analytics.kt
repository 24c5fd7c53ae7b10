/*
 * Returns the Firebase Analytics instance for a context, as a static method for Java callers.
 */
package analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics: Firebase Analytics. */
object Analytics {
    @JvmStatic
    fun getInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
