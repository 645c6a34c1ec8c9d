package logging

import app.log.Logger

/**
 * Logs failures a screen survives, such as an app list that could not be loaded.
 */
class ErrorLogger {
    fun logError(e: Throwable) = Logger.error(e)

    /** The name the tunneling screen's continuations report failures by. */
    fun handle(e: Throwable) = logError(e)
}
