// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.ProfileManager): keeps the profiles the
// app hands over, saved as serialized files in the app's files directory, and remembers the profile
// last connected (so it can be started again after a reboot).
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import de.blinkt.openvpn.VpnProfile;

public class ProfileManager {
    private static final String PREFS_NAME = "VPNList";
    private static final String LAST_CONNECTED_PROFILE = "lastConnectedProfile";
    private static final Map<String, VpnProfile> profiles = new HashMap<>();

    private ProfileManager() {
    }

    public static synchronized void addProfile(VpnProfile profile) {
        profiles.put(profile.getUUIDString(), profile);
    }

    public static synchronized void saveProfile(Context context, VpnProfile profile) {
        addProfile(profile);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(profileFile(context, profile.getUUIDString())))) {
            out.writeObject(profile);
        } catch (IOException e) {
            VpnStatus.logError("Saving profile failed: " + e);
        }
    }

    /**
     * This stub loads one profile file when it is asked for, while OpenVPN for Android reads all
     * saved profiles into memory when its ProfileManager instance is first made.
     */
    public static synchronized VpnProfile get(Context context, String uuid) {
        if (uuid == null) {
            return null;
        }
        VpnProfile profile = profiles.get(uuid);
        if (profile != null) {
            return profile;
        }
        File file = profileFile(context, uuid);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            profile = (VpnProfile) in.readObject();
            profiles.put(uuid, profile);
            return profile;
        } catch (IOException | ClassNotFoundException e) {
            VpnStatus.logError("Loading profile failed: " + e);
            return null;
        }
    }

    public static void setConnectedVpnProfile(Context context, VpnProfile profile) {
        prefs(context).edit().putString(LAST_CONNECTED_PROFILE, profile.getUUIDString()).apply();
    }

    public static void setConnectedVpnProfileDisconnected(Context context) {
        prefs(context).edit().remove(LAST_CONNECTED_PROFILE).apply();
    }

    /** The profile that was connected when the app last ran, or null after a requested stop. */
    public static VpnProfile getLastConnectedProfile(Context context) {
        return get(context, prefs(context).getString(LAST_CONNECTED_PROFILE, null));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static File profileFile(Context context, String uuid) {
        return new File(context.getFilesDir(), uuid + ".vp");
    }
}
