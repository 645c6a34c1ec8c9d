// Stand-in for OpenVPN for Android (de.blinkt.openvpn.VpnProfile): the connection profile the app
// builds from a server configuration and hands to the engine stand-in; no tunnel is ever made from it.
package de.blinkt.openvpn;

import java.io.Serializable;
import java.util.UUID;

public class VpnProfile implements Serializable {
    private static final long serialVersionUID = 1L;

    private UUID mUuid;
    public String mName;
    /** The server's login and its OpenVPN configuration text (remote, proto and the rest). */
    public String mUsername;
    public String mPassword;
    public String mCustomConfigOptions;

    public VpnProfile(String name) {
        mUuid = UUID.randomUUID();
        mName = name;
    }

    public UUID getUUID() {
        return mUuid;
    }

    public String getUUIDString() {
        return mUuid.toString();
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return mName;
    }
}
