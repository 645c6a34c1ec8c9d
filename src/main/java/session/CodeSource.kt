package session

import app.vpn.LicenseInfo

/**
 * Access codes (keys) of the account: the active one, any code's details, and reminders.
 */
interface CodeSource {
    suspend fun getActiveCode(): LicenseInfo

    suspend fun getCodeInfo(code: String): LicenseInfo

    /** Asks the backend to send the code to its owner; true when it was sent. */
    suspend fun remindCode(code: String): Boolean
}
