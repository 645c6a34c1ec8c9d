package app.vpn.events

import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus
import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The engine's state and traffic as flows, for the whole process. On first use it registers with the
 * engine's VpnStatus; each state the engine reports is mapped to an EventState and each byte count
 * updates the session's TrafficStats.
 */
object VpnServiceEventBus : VpnStatus.StateListener, VpnStatus.ByteCountListener {

    @JvmField
    val eventState = MutableStateFlow(EventState.DISCONNECTED)

    @JvmField
    val connectionState: StateFlow<EventState> = eventState

    private val trafficStats = MutableStateFlow(TrafficStats())

    @JvmField
    val statisticsState: StateFlow<TrafficStats> = trafficStats

    init {
        VpnStatus.addStateListener(this)
        VpnStatus.addByteCountListener(this)
    }

    override fun updateState(
        state: String?,
        logmessage: String?,
        localizedResId: Int,
        level: ConnectionStatus?,
        intent: Intent?,
    ) {
        val next = when (level) {
            ConnectionStatus.LEVEL_CONNECTED -> EventState.CONNECTED
            ConnectionStatus.LEVEL_START,
            ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
            ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED -> EventState.CONNECTING
            ConnectionStatus.LEVEL_NONETWORK -> EventState.NO_NETWORK
            ConnectionStatus.LEVEL_NOTCONNECTED -> EventState.DISCONNECTED
            null -> return
        }
        val previous = eventState.value
        if (next == EventState.CONNECTED && previous != EventState.CONNECTED) {
            // A new session: counts start from zero.
            trafficStats.value = TrafficStats(start = System.currentTimeMillis())
        } else if (previous == EventState.CONNECTED && next != EventState.CONNECTED) {
            trafficStats.value = trafficStats.value.copy(ended = System.currentTimeMillis())
        }
        eventState.value = next
    }

    override fun setConnectedVPN(uuid: String?) {}

    override fun updateByteCount(`in`: Long, out: Long, diffIn: Long, diffOut: Long) {
        trafficStats.value = trafficStats.value.copy(
            bytesIn = `in`,
            bytesOut = out,
            diffIn = diffIn,
            diffOut = diffOut,
        )
    }
}
