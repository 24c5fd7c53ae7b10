package units

import android.content.Context

/** dp to whole pixels for this context's screen density. */
fun Context.dpToPx(dp: Int): Int = Math.round(dp * resources.displayMetrics.density)
