package repository

import securitystore.SecurityModeStore
import session.SyncStore

/**
 * What the security settings screen reads of the stored settings: [store], the security mode.
 */
class SessionRepository(syncStore: SyncStore) {
    @JvmField
    val store: SecurityModeStore = SecurityModeStore(syncStore)
}
