package i8;

import android.provider.Settings;

import com.google.firebase.FirebaseApp;

/**
 * Firebase Test Lab detection: Test Lab devices carry the system setting "firebase.test.lab" = "1".
 * The context is the application context Firebase was initialized with (AppSetup.initialize runs
 * before the emulator checks in App.onCreate; App.appContext is not set yet at that point).
 */
public final class f0_2 {
    private f0_2() {
    }

    /** The "firebase.test.lab" value from Settings.System, or null when it is not set. */
    public static String d() {
        return Settings.System.getString(FirebaseApp.getInstance().getApplicationContext().getContentResolver(), "firebase.test.lab");
    }
}
