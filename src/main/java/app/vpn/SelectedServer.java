/*
 * Records which server is selected, its server type and an integer selection code. The code is
 * stored raw and toString renders it through ConnectionStateNames, so codes 1 to 4 print a name
 * and others print "null".
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedServer {

    public final int selectionType;

    @Override
    public final String toString() {
        StringBuilder built = new StringBuilder("SelectedServer(server=");
        built.append(this.server);
        built.append(", serverType=");
        built.append(this.serverType);
        built.append(", selectionType=");
        built.append(ConnectionStateNames.stateName(this.selectionType));
        built.append(')');
        return built.toString();
    }

    public final ServerType serverType;

    public final VpnServer server;

    public SelectedServer(VpnServer server, ServerType serverType, int selectionType) {
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(serverType, "serverType");
        // A selection code of 0 is refused with a NullPointerException naming the parameter; any
        // other int, negatives included, is accepted.
        if (selectionType == 0) throw new NullPointerException("selectionType");
        this.server = server;
        this.serverType = serverType;
        this.selectionType = selectionType;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectedServer)) {
            return false;
        }
        SelectedServer other = (SelectedServer) o;

        if (!Intrinsics.areEqual(this.server, other.server)) {
            return false;
        }
        // serverType is an enum, so an identity comparison decides equality.
        if (this.serverType != other.serverType) {
            return false;
        }
        return this.selectionType == other.selectionType;
    }
    @Override
    public final int hashCode() {
        int hashCode = this.server.hashCode() * 31;
        int i = (this.serverType.hashCode() + hashCode) * 31;
        // The hash is (server * 31 + serverType) * 31 plus EnumCodes.hashOf of the selection code,
        // covering the same three fields that equals compares.
        return enums.EnumCodes.hashOf(this.selectionType) + i;
    }
}
