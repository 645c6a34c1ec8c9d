package app.vpn;

/**
 * When the VPN protects the device: always, on unsecured Wi-Fi only, or never. Stored by ordinal
 * under the "security_mode" preference.
 */
public enum SecurityMode {
    AlwaysOn,
    UnsecuredWiFi,
    Off
}
