package data

import session.CountdownTimer

/**
 * The privacy consent record of PrivacyViewModel. Acceptance is kept by the app settings
 * ("privacy_accepting", AppSettingsImpl behind session.CountdownTimer).
 */
class PrivacyRepository(private val settings: CountdownTimer) {

    val isAccepted: Boolean get() = settings.isRunning()

    /** Records that the user accepted the privacy policy. */
    fun accept() = settings.start()
}
