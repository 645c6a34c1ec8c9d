package app.vpn.coroutines

import app.vpn.VpnConfiguration
import app.vpn.events.VpnProfile

/** Turns a server configuration into the profile the VPN engine starts. */
class VpnProfileFactory {

    /** The profile is named [name] (shown by the engine); the configuration is its content. */
    fun setConfig(config: VpnConfiguration, name: String): VpnProfile {
        val profile = VpnProfile(name)
        profile.mName = name
        profile.mUsername = config.username
        profile.mPassword = config.password
        profile.mCustomConfigOptions = config.configFile
        return profile
    }
}
