package errors

/**
 * Turns a failed sign-in into what the screen shows: [message] reads the user-facing message from
 * an error response body (null when it carries none); [report] records any other failure.
 */
interface ErrorMapper {
    fun message(body: String): String?

    fun report(error: Throwable)
}
