/*
 * Groups a Background, the accept and decline button indices and a contact id that may be null.
 */
package org.greenrobot.islamiccallscreen.api

import androidx.annotation.Keep

@Keep
data class Theme(
    val background: Background,
    val acceptButtonIndex: Int,
    val declineButtonIndex: Int,
    val contactId: String?,
)
