package app.util

import java.util.regex.Pattern

/** Makes a typed search text a literal regex. */
object SearchEscaper {
    @JvmStatic
    fun escape(query: String): String = Pattern.quote(query)
}
