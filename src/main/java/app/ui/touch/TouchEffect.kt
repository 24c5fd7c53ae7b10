package app.ui.touch

/** How strongly a touched view dims while pressed. */
object TouchEffect {
    enum class TouchPriority(val pressedAlpha: Float) {
        LOW(0.8f),
        HIGH(0.5f)
    }
}
