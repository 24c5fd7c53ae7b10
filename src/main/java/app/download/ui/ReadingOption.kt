package app.download.ui

/** The Quran reader's toolbar buttons. */
enum class ReadingOption { LANGUAGE, BOOKMARK, SEARCH }
