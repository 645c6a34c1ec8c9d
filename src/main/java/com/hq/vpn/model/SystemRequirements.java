/*
 * Names three combinations of system requirements: overlay with autostart, fine location, and
 * overlay with fine location.
 */
package com.hq.vpn.model;

public enum SystemRequirements {
    OVER_APP_AND_AUTO_START,
    FINE_LOCATION,
    OVER_APP_AND_FINE_LOCATION
}
