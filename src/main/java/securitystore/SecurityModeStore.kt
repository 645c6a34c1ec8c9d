package securitystore

import app.vpn.SecurityMode
import kotlinx.coroutines.flow.Flow
import session.SyncStore

/**
 * The stored security (auto-protect) mode, read by the security settings screen: kept by the
 * settings repository behind session.SyncStore.
 */
class SecurityModeStore(private val syncStore: SyncStore) {
    fun observeSecurityMode(): Flow<SecurityMode> = syncStore.observeResults()
}
