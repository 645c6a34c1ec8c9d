package model

import session.AccountSource

/**
 * Makes sure this device is known to the backend before the app goes on.
 */
class ConnectionHelper(private val accounts: AccountSource) {
    /** Resolves (and so registers) the device id; fails when the backend cannot be reached. */
    suspend fun ensureConnected() {
        accounts.getDeviceID()
    }
}
