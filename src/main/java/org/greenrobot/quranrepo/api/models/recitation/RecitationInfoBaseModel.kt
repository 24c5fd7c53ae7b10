package org.greenrobot.quranrepo.api.models.recitation

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * What every reciter has: slug, short and full name, and where its verse files lie (host and a
 * path with {chapNo:FMT} and {verseNo:FMT}). A reciter without a host of its own gets the list's
 * common host.
 */
@Serializable
abstract class RecitationInfoBaseModel : java.io.Serializable {
    var slug: String = ""
    var reciter: String = ""
    var reciterName: String = ""
    var urlHost: String? = null
    var urlPath: String = ""

    @Transient
    var isChecked: Boolean = false
}
