// Stand-in for Google Mobile Ads (com.google.android.gms.ads): no ad is ever filled; every load
// ends in the app's failure callback with a no-fill error (code 3), delivered later on the main
// thread as the SDK delivers its callbacks. This class: the load callback of RewardedAd.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
