package auth

import com.pj.adhantimes.qibladirection.qiblacompass.R
import core.AppContext

/** The header that the app's server expects on each request; name and value are string resources. */
object ApiAuth {
    fun headerName(): String = AppContext.context.getString(R.string.api_auth_header_name)

    fun headerValue(): String = AppContext.context.getString(R.string.api_auth_header_value)
}
