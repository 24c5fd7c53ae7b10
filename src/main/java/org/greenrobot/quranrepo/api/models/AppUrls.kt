package org.greenrobot.quranrepo.api.models

import kotlinx.serialization.Serializable

/** The app's web pages, as the server lists them. */
@Serializable
data class AppUrls(
    val privacyPolicy: String,
    val about: String,
    val help: String,
    val feedback: String,
    val discord: String,
)
