package app.vpn;

import j$.time.Instant;

import yh.g0_2;

/**
 * Has no equals or hashCode, so instances compare by identity only.
 */
public final class LicenseInfo {
    public final boolean active;
    public final String key;

    // activeTill is validated but not stored
    public LicenseInfo(String key, boolean active, Instant activeTill) {
        g0_2.i(key, "key");
        g0_2.i(activeTill, "activeTill");
        this.key = key;
        this.active = active;
    }
}
