package ze

import android.content.Context
import app.vpn.engine.VpnManager
import de.blinkt.openvpn.VpnProfile
import de.blinkt.openvpn.core.ProfileManager

/** The profile in use, shared with VpnManager. */
var current: VpnProfile?
    get() = VpnManager.currentProfile
    set(value) {
        VpnManager.currentProfile = value
    }

/** The profile last registered and saved, that was still connected when the app last ran. */
fun profile(context: Context): VpnProfile? = ProfileManager.getLastConnectedProfile(context)

fun connect(context: Context, profile: VpnProfile, replaceRunning: Boolean, startedByUser: Boolean) =
    VpnManager.start(context, profile, replaceRunning, startedByUser)
