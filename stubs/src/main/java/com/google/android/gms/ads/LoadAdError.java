// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad is ever filled; every load
// ends in the app's failure callback with a no-fill error. This class: the error a failed load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
