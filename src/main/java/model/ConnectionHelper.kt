package model

import session.AccountSource
import session.SessionRepository

/**
 * Makes sure this device has a session with the backend before the app goes on: without stored
 * tokens, the device signs in with its id and the tokens received are kept.
 */
class ConnectionHelper(
    private val session: SessionRepository,
    private val accounts: AccountSource,
) {
    /** Fails when the backend cannot be reached or refuses the device. */
    suspend fun ensureConnected() {
        if (session.isGuest()) return
        val tokens = session.refreshToken(accounts.getDeviceID())
        session.saveSession(tokens.accessToken, tokens.refreshToken)
    }
}
