package sync

import session.SyncStore

/**
 * Gives the settings screen the stored security (auto-protect) mode: [syncStore] observes and
 * applies it (SettingsRepositoryImpl behind session.SyncStore).
 */
class SyncComponent(@JvmField val syncStore: SyncStore)
