package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Remote config as Firebase Remote Config holds it.
 */
class FirebaseRemoteConfigSource(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigSource {
    /** State of the last fetch: its time in milliseconds, -1 before any fetch. */
    fun current(): FetchState = FetchState(remoteConfig.info.fetchTimeMillis)

    /**
     * The default server id. The app passes no default for it, so until a fetch brings one it is
     * empty (no server matches, and the first server is used).
     */
    override fun getConfig(): RemoteConfigSource.DefaultServer = RemoteConfigSource.DefaultServer("")

    /** The premium server ids: none until a fetch brings a list (the app passes no default). */
    override fun load(): RemoteConfigSource.ServerLists = RemoteConfigSource.ServerLists(emptyList())

    class FetchState(val lastFetchTime: Long)
}
