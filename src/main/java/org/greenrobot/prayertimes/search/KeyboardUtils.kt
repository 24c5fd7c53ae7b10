/*
 * Dismisses the soft keyboard through InputMethodManager, using the window token of the given
 * view.
 */
package org.greenrobot.prayertimes.search

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for the view. */
object KeyboardUtils {
    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
