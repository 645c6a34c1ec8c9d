package services

import session.CountdownTimer

/**
 * Whether the user has already got through the start (privacy) screen: the app view model sends
 * a first-time user to the language screen and a returning one to the start screen.
 */
class Analytics(private val appSettings: CountdownTimer) {
    /** True once the privacy terms were accepted on this device. */
    fun isStarted(): Boolean = appSettings.isRunning()
}
