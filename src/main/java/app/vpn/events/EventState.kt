package app.vpn.events

/**
 * The engine's connection state as the app sees it (VpnServiceEventBus maps the engine's levels to
 * these). TIMEOUT is set by the app itself when a connection attempt takes too long.
 */
enum class EventState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    NO_NETWORK,
    TIMEOUT,
}
