package remoteconfig;

import runtime.Intrinsics;

public final class RemoteServer {

    /**
     * Serialized under the key "server". The constructor rejects a null id.
     */
    @serialization.FieldName("server")
    private final String serverId;

    public RemoteServer(String serverId) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        
        this.serverId = serverId;
    }
}
