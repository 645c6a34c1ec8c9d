// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad is ever filled; every load
// ends in the app's failure callback with a no-fill error (code 3), delivered later on the main
// thread as the SDK delivers its callbacks. This class: SDK start-up, which completes at once and
// reaches no service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The domain of the SDK's own errors (the no-fill error among them). */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
