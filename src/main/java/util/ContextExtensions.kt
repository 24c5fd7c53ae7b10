/*
 * Kotlin extension shortcuts over ContextCompat, LayoutInflater and the View padding setters, each
 * a one-line delegation.
 */
package util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/**
 * Rounds to the nearest pixel. For example, 4 dp at density 2.75 gives 11.
 */
fun Context.dpToPx(dp: Float): Int = Math.round(dp * resources.displayMetrics.density)

fun Context.resolveColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

val ViewGroup.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

fun View.setStartPadding(padding: Int) = setPaddingRelative(padding, paddingTop, paddingEnd, paddingBottom)

fun View.setEndPadding(padding: Int) = setPaddingRelative(paddingStart, paddingTop, padding, paddingBottom)

/**
 * Reads only the left padding but writes all four sides. The value read back therefore matches
 * only after a set, or when all sides are equal.
 */
var View.padding: Int
    get() = paddingLeft
    set(value) = setPadding(value, value, value, value)
