package reader

/**
 * Text size as a scale (1 = 100%), a percentage (50..200) and a seek-bar progress (percentage - 50).
 */
object TextScale {
    private const val MIN_PERCENT = 50
    private const val MAX_PERCENT = 200

    @JvmStatic fun getMax(): Int = MAX_PERCENT - MIN_PERCENT
    @JvmStatic fun toScale(percent: Int): Float = percent / 100f
    @JvmStatic fun fromProgress(progress: Int): Int = progress + MIN_PERCENT
    @JvmStatic fun toPercent(scale: Float): Int = Math.round(scale * 100)
    @JvmStatic fun toProgress(scale: Float): Int = (toPercent(scale) - MIN_PERCENT).coerceIn(0, getMax())
}
