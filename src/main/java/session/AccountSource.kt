package session

/**
 * The account's device identity.
 */
interface AccountSource {
    suspend fun getDeviceID(): String
}
