package callscreen

/** The call-screen module's remote-config defaults, added to the overrides when the module starts. */
object SubscriptionStrings {
    fun defaults(): Map<String, Any> = mapOf(
        "islamic_call_screen_end_screen_enabled" to false,
    )
}
