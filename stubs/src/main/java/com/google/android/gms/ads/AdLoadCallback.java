// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad is ever filled; every load
// ends in the app's failure callback with a no-fill error. This class: the callback of a full-screen ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
