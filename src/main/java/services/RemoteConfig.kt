package services

import session.SyncStore

/**
 * Config the start sequence reads: second is the settings store whose last sync time decides
 * whether the app must be updated before it runs.
 */
class RemoteConfig(val second: SyncStore)
