/*
 * Publishes the given state by overwriting the shared bus's eventState value.
 */
package app.vpn.events

suspend fun stateEmitJob(state: EventState){
    VpnServiceEventBus.eventState.value = state
}
