/*
 * Connection states of the VPN. OnPreparedSuspendLambda starts the VPN only while the state is
 * Prepare.
 */
package app.vpn.coroutines;

public enum VpnState {
  Prepare,
  Connected,
  Disconnected,
  Connecting,
  Disconnecting,
  Reconnecting;
}
