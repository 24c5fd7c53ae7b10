package org.greenrobot.quranread.model

import java.io.Serializable

/** A row of translation.db's verses_content, with the page, juz and surah names of its ayah. */
data class TranslationModel(
    val docid: Int,
    val c0sura: String,
    val c1ayah: String,
    val c2text: String,
    val ayahPageNumber: Int?,
    val juz: Int?,
    val surahLocaleName: String?,
    val surahArabicName: String?,
) : Serializable
