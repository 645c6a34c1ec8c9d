package app.error

/**
 * Where a screen reports a failed request and gets the text it shows for it. The graph supplies it
 * (over the error body parser and the crash log).
 */
interface ErrorHandler {
    /** Records the failure (crash log). */
    fun log(error: Throwable)

    /** The user-facing message for [error]: the server's message when the error body has one. */
    fun message(error: Throwable): String
}

/** The user-facing message for [error]. */
fun ErrorHandler.toError(error: Throwable): String = message(error)
