package vpn

import kotlinx.coroutines.flow.Flow
import tunneling.TunnelingRepository

/** The split tunnelling mode: true while only the selected apps go through the VPN. */
class ModeRepository(private val session: TunnelingRepository) {

    fun observeMode(): Flow<Boolean> = session.observeMode()

    fun setAppSplit(enabled: Boolean) = session.setExceptionBasedTunneling(enabled)
}
