/*
 * Serializable holder of a background URL, marked @Keep so code shrinkers leave it intact.
 */
package org.greenrobot.islamiccallscreen.api

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class Background(
    val url: String,
) : Serializable
