// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad is ever filled; every load
// ends in the app's failure callback with a no-fill error (code 3), delivered later on the main
// thread as the SDK delivers its callbacks. This class: a native ad, which is never delivered.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
