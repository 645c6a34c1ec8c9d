// Stand-in for Firebase Analytics KTX (the Kotlin property Firebase.analytics as Java sees it):
// hands out the FirebaseAnalytics stand-in, which sends nothing.
package com.google.firebase.analytics.ktx;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.ktx.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.getInstance(null);
    }
}
