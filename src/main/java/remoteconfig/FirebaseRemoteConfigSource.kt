package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote config as Firebase Remote Config holds it.
 */
class FirebaseRemoteConfigSource(private val remoteConfig: FirebaseRemoteConfig) {
    /** State of the last fetch: its time in milliseconds, -1 before any fetch. */
    fun current(): FetchState = FetchState(remoteConfig.info.fetchTimeMillis)

    class FetchState(val lastFetchTime: Long)
}
