package org.greenrobot.quranread.model

/** A translation database the server offers (v1/get_translation_models); db_url is the file. */
data class DatabaseModel(
    val dbName: String,
    val dbNameMap: Map<String, String>?,
    val dbDetail: String,
    val db_url: String,
)
