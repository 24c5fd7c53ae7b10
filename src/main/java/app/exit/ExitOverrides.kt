package app.exit

/** The exit dialog's own remote config defaults, added to the app's by ExitDialogHolder.initialize. */
object ExitOverrides {
    fun build(): Map<String, Any> = mapOf("exit_dialog_enabled" to true)
}
