package org.greenrobot.quranread.model

/** An entry of the asset juz.json: the juz and the numbers of its first and last surah. */
data class JuzModel(val index: Int, val start: Surah, val end: Surah) {
    data class Surah(val index: Int)
}
