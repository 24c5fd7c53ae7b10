package config

/** The project header that the app's server clients send with every request (the same one as app.remote.ApiClient). */
object ProjectHeader {
    fun projectIdHeaderKey(): String = "projectId"

    fun projectId(): String = "adhan-times"
}
