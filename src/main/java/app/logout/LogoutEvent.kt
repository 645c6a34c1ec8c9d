package app.logout

/** What the logout dialog does next: close itself, or leave for the start screen after logout. */
sealed class LogoutEvent {
    /** The user declined; the dialog closes. */
    object Dismiss : LogoutEvent()

    /** Logged out; the start screen opens. */
    object NavigateToStart : LogoutEvent()

    companion object {
        /** The effect collector's name for [Dismiss]. */
        @JvmStatic
        val Close: LogoutEvent get() = Dismiss
    }
}
