package app.prayer.support

object TextScaleHelper {
    /** The adhan volume for MediaPlayer (0..1) from the sound level setting (0..100). */
    fun scaleFor(level: Int): Float = level.coerceIn(0, 100) / 100f
}
