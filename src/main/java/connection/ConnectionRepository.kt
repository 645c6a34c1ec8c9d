package connection

import tunneling.TunnelingRepository

/** The tunnelling screen's access to the stored split tunnelling mode. */
class ConnectionRepository(val session: TunnelingRepository)
