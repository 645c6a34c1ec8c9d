// Stand-in for the Facebook SDK's AppEventsLogger (com.facebook.android:facebook-core): the members
// the app calls; logged events go nowhere. (The real facebook-core needs FacebookSdk initialised
// with an application id from the manifest before a logger can be made; the app's manifest has none.)
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
    }
}
