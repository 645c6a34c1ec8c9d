package services

import app.vpn.LicenseInfo
import session.CodeSource
import session.SessionRepository

/**
 * Refreshes the signed-in user's code (licence) information at start.
 */
class NotificationHelper(
    private val codes: CodeSource,
    private val session: SessionRepository,
) {
    /** The active code from the server, or null when nobody is signed in. */
    suspend fun refreshCodeInfo(): LicenseInfo? =
        if (session.isLoggedIn()) codes.getActiveCode() else null
}
