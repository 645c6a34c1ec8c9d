/*
 * JSON model whose "server" key Gson maps to serverId. The constructor rejects a null id, and the
 * value cannot change afterwards.
 */
package remoteconfig;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteServer {

    @com.google.gson.annotations.SerializedName("server")
    private final String serverId;

    public RemoteServer(String serverId) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        
        this.serverId = serverId;
    }

    public final String getServerId() {
        return serverId;
    }
}
