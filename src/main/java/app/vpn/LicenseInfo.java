/*
 * License record holding a key string and an active flag, built by a constructor that rejects a
 * null key or a null expiry instant.
 */
package app.vpn;

import java.time.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseInfo {
    public final boolean active;
    public final String key;

    // activeTill is validated but not stored
    public LicenseInfo(String key, boolean active, Instant activeTill) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(activeTill, "activeTill");
        this.key = key;
        this.active = active;
    }
}
