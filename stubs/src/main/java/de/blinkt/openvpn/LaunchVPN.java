// Stand-in for OpenVPN for Android (de.blinkt.openvpn.LaunchVPN): the activity a shortcut or the boot
// receiver starts with a profile UUID; it starts the engine stand-in for that profile and finishes.
package de.blinkt.openvpn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;

public class LaunchVPN extends Activity {
    public static final String EXTRA_KEY = "de.blinkt.openvpn.shortcutProfileUUID";
    public static final String EXTRA_HIDELOG = "de.blinkt.openvpn.showNoLogWindow";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (Intent.ACTION_MAIN.equals(intent.getAction()) && intent.getExtras() != null) {
            // The UUID comes as a string or as a java.util.UUID (both are accepted).
            Object uuid = intent.getExtras().get(EXTRA_KEY);
            VpnProfile profile = uuid == null ? null : ProfileManager.get(this, uuid.toString());
            if (profile == null) {
                VpnStatus.logError("Profile " + uuid + " not found");
            } else {
                VPNLaunchHelper.startOpenVpn(profile, this, "LaunchVPN", true);
            }
        }
        finish();
    }
}
