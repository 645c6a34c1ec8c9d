package session;

/**
 * VPN settings source over VpnPrefs. Callers reach its members through VpnSettingsRepository.
 */
public interface SettingsGateway {
}
