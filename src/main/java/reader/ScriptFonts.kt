package reader

/** The Arabic scripts the reader offers, by slug: name and sample text. */
object ScriptFonts {
    @JvmField
    val slugs = arrayOf("indopak", "uthmani")

    @JvmStatic
    fun displayName(slug: String?): String = when (slug) {
        "uthmani" -> "Uthmani"
        else -> "IndoPak"
    }

    @JvmStatic
    fun sampleText(slug: String?): String = when (slug) {
        "uthmani" -> "بِسْمِ ٱللَّهِ ٱلرَّحْمَٰنِ ٱلرَّحِيمِ"
        else -> "بِسْمِ اللّٰهِ الرَّحْمٰنِ الرَّحِیْمِ"
    }

    /** Uthmani has a font of its own under the assets (fonts/uthmani.ttf); IndoPak takes the system's Arabic font. */
    @JvmStatic
    fun hasCustomFont(slug: String?): Boolean = getFontPath(slug) != null

    @JvmStatic
    fun getFontPath(slug: String?): String? = if (slug == "uthmani") "fonts/uthmani.ttf" else null
}
