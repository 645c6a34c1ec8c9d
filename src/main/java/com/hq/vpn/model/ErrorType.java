/*
 * Names three error kinds raised around connecting to a server.
 */
package com.hq.vpn.model;

public enum ErrorType {
    ForceSwitchServer,
    CantConnect,
    ConnectionsLimit
}
