package app.vpn.engine

import android.content.Context
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ProfileManager

/** Stores a profile so the engine can load it again in a later process (after a reboot). */
object ProfileHelper {

    @JvmStatic
    fun save(profile: VpnProfile, context: Context) {
        ProfileManager.saveProfile(context, profile)
    }
}
