/*
 * Five connection stages in declaration order, from PREPARING to CONNECTED, each tied to a fixed
 * string key that getStr returns unchanged.
 */
package models;

public enum ConnectionStatus {
    PREPARING("status_preparing"),
    CONNECTING("status_connecting"),
    AUTH("status_auth"),
    CONFIG("status_config"),
    CONNECTED("status_connected"),
    ;

    public final String key;

    ConnectionStatus(String key) {
        this.key = key;
    }

    public final String getStr() {
        return key;
    }
}
