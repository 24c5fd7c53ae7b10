/*
 * Returns text that is already Spannable as it is, keeping its spans without making a copy.
 */
package app.util

import android.text.Spannable

class SpannableFactory : Spannable.Factory() {
    override fun newSpannable(source: CharSequence): Spannable {
        return if (source is Spannable) source else super.newSpannable(source)
    }
}
