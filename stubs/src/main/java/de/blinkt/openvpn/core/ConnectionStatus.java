// Stand-in for OpenVPN for Android (de.blinkt.openvpn.core.ConnectionStatus): the levels the engine
// stand-in reports with each state.
package de.blinkt.openvpn.core;

public enum ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_CONNECTING_SERVER_REPLIED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_NOTCONNECTED,
    LEVEL_START,
    LEVEL_NONETWORK
}
