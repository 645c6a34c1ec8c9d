/*
 * Gson-mapped pairing of a server with a selection type string, read under the keys server and
 * selection_type.
 */
package app.servers;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ServerSelection {
    @SerializedName("server")
    private final Server server;
    @SerializedName("selection_type")
    private final String selectionType;

    public ServerSelection(Server server, String selectionType) {
        // Only the selection type is required; server may be null. A null type is reported under
        // the name serverType.
        Intrinsics.checkNotNullParameter(selectionType, "serverType");
        this.selectionType = selectionType;
        this.server = server;
    }

    public final Server getServer() {
        return this.server;
    }

    public final String getSelectionType() {
        return this.selectionType;
    }
}
