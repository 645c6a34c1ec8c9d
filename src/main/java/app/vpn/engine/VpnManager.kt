package app.vpn.engine

import android.content.Context
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VPNLaunchHelper

/**
 * Starts the VPN engine with a profile and keeps the profile in use. register makes the profile the
 * one the engine reconnects after a reboot (see ze.profile).
 */
object VpnManager {

    @JvmStatic
    var currentProfile: VpnProfile? = null

    @JvmStatic
    fun start(context: Context, profile: VpnProfile, replaceRunning: Boolean, startedByUser: Boolean) {
        VPNLaunchHelper.startOpenVpn(profile, context, if (startedByUser) "user" else "system", replaceRunning)
    }

    @JvmStatic
    fun register(context: Context, profile: VpnProfile) {
        ProfileManager.addProfile(profile)
        ProfileManager.setConnectedVpnProfile(context, profile)
    }
}
