// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.VPNLaunchHelper): starts the engine
// stand-in (OpenVPNService) for a profile.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import de.blinkt.openvpn.VpnProfile;

public class VPNLaunchHelper {
    private VPNLaunchHelper() {
    }

    public static void startOpenVpn(VpnProfile startprofile, Context context, String startReason, boolean replaceRunningVpn) {
        ProfileManager.addProfile(startprofile);
        VpnStatus.logInfo("Starting " + startprofile.getName() + " (" + startReason + ")");
        Intent intent = new Intent(context, OpenVPNService.class)
                .putExtra(OpenVPNService.EXTRA_PROFILEUUID, startprofile.getUUIDString())
                .putExtra(OpenVPNService.EXTRA_REPLACE_RUNNING, replaceRunningVpn);
        // This stub always calls startService, while OpenVPN for Android uses
        // startForegroundService on newer Android releases.
        context.startService(intent);
    }
}
