/*
 * Error payload whose code and message default to null when unknown.
 */
package app.remote

data class ErrorResponse(
    val code: Int? = null,
    val message: String? = null
)
