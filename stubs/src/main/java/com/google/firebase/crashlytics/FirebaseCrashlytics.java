// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the members the app
// calls; recorded exceptions and log lines go nowhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
    }

    public void log(String message) {
    }
}
