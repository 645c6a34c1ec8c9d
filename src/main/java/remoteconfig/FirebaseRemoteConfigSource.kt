package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Remote config as Firebase Remote Config holds it, one key a value: [REQUIRED_VERSION] (a number),
 * [DEFAULT_SERVER] (a [RemoteServer] in JSON, `{"server": "<id>"}`) and [PREMIUM_SERVERS] (a JSON
 * array of server ids). A missing key gives 0, no default server and no premium server.
 */
class FirebaseRemoteConfigSource(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigSource {
    private val gson = Gson()

    /** The version code the remote config requires, 0 when none is given. */
    fun current(): FetchState = FetchState(remoteConfig.getLong(REQUIRED_VERSION))

    /** The default server id, empty when none is given (no server matches: the first server not premium is chosen). */
    override fun getConfig(): RemoteConfigSource.DefaultServer = RemoteConfigSource.DefaultServer(
        gson.fromJson(remoteConfig.getString(DEFAULT_SERVER), RemoteServer::class.java)?.serverId ?: ""
    )

    /** The premium server ids, none when none are given. */
    override fun load(): RemoteConfigSource.ServerLists = RemoteConfigSource.ServerLists(
        gson.fromJson(remoteConfig.getString(PREMIUM_SERVERS), Array<String>::class.java)?.toList() ?: emptyList()
    )

    /** [lastFetchTime] is the name the settings repository reads: it holds the required version code. */
    class FetchState(val lastFetchTime: Long)

    companion object {
        const val REQUIRED_VERSION = "required_version"
        const val DEFAULT_SERVER = "default_server"
        const val PREMIUM_SERVERS = "premium_servers"
    }
}
