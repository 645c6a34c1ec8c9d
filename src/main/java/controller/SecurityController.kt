package controller

import app.vpn.SecurityMode
import session.SyncStore

/**
 * Applies the security mode the user chose on the security settings screen: stores it
 * (session.SyncStore), from where the app's watchers of the mode pick it up.
 */
class SecurityController(private val syncStore: SyncStore) {
    fun setSecurityMode(mode: SecurityMode) = syncStore.applyResult(mode)
}
