package vpn

import tunneling.TunnelingRepository

/** The tunnelling screen's access to the stored app selection. */
class VpnManager(val session: TunnelingRepository)
