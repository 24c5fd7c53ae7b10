/*
 * Hides a view with GONE, so it takes no layout space.
 */
package views

import android.view.View

fun View.gone() {
    visibility = View.GONE
}
