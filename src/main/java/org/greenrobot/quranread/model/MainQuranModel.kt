package org.greenrobot.quranread.model

/** The asset quran.json: every surah with its ayahs, each with its page and juz in the 604-page mushaf. */
data class MainQuranModel(val surahs: List<Surah>) {
    data class Surah(val number: Int, val name: String, val ayahs: List<Ayah>)

    /** number is the ayah's place in the whole Quran (1..6236). */
    data class Ayah(val number: Int, val text: String, val numberInSurah: Int, val juz: Int, val page: Int)
}
