package app.vpn.events

/** The profile handed to the VPN engine. */
typealias VpnProfile = de.blinkt.openvpn.VpnProfile
