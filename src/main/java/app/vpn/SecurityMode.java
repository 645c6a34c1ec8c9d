/*
 * Declares three security mode constants, with no fields or behaviour of their own.
 */
package app.vpn;

public enum  SecurityMode {
    AlwaysOn,
    UnsecuredWiFi,
    Off;
}
