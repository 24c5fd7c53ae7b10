package util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun Context.getDrawableCompat(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)
