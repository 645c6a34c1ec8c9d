// Stand-in for AutoStarter (com.judemanutd.autostarter.AutoStartPermissionHelper, JitPack only): the
// helper that opens a phone maker's own auto-start settings screen. This plain stand-in knows no
// maker's screen: nothing is opened and getAutoStartPermission answers false.
package com.judemanutd.autostarter;

import android.content.Context;

public final class AutoStartPermissionHelper {
    public static final Companion Companion = new Companion();
    private static final AutoStartPermissionHelper instance = new AutoStartPermissionHelper();

    private AutoStartPermissionHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public AutoStartPermissionHelper getInstance() {
            return instance;
        }
    }

    /**
     * Opens (with open true) the auto-start settings for this device's maker; true when such a
     * screen was found (and opened).
     */
    public boolean getAutoStartPermission(Context context, boolean open, boolean newTask) {
        return false;
    }
}
