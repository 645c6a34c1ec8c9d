package vpn

import app.vpn2.VpnConnection

/**
 * The VPN connection as the start sequence sees it.
 */
class VpnController(private val connection: VpnConnection) {
    fun isConnected(): Boolean = connection.isConnected()
}
