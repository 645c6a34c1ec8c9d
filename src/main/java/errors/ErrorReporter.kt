package errors

import app.log.Logger

/**
 * Reports failures of the app's background work to the log.
 */
class ErrorReporter {
    /** A failure that ends the work it came from. */
    fun report(t: Throwable) = Logger.error(t)

    /** A failure the work survives. */
    fun warn(t: Throwable) = Logger.warn(t)
}
