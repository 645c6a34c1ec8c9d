/*
 * Sets the shared bus state to TIMEOUT, then suspends for 18 milliseconds.
 */
package app.vpn.events

import kotlinx.coroutines.delay

suspend fun timeoutEmitJob(){
    VpnServiceEventBus.eventState.value = EventState.TIMEOUT
    delay(18)
}
