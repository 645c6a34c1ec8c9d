/*
 * Builds a one-shot interstitial loader: the load starts in the constructor, and callers read the
 * result later through the ad property, with no retry after a failure.
 */
package ads

import android.app.Activity
import app.monetization.AdUnitId
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Preloads the activity's interstitial ad when built and keeps it; a failed load leaves none.
 */
class InterstitialAdLoader(private val activity: Activity) {

    /**
     * Stays null until the SDK's load callback runs, so a read right after construction finds no
     * ad yet.
     */
    var ad: InterstitialAd? = null
        private set

    init {
        // The unit id is the String cast of AdUnitId's result; any other type throws
        // ClassCastException here.
        InterstitialAd.load(activity, AdUnitId.INSTANCE.invoke() as String, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(loaded: InterstitialAd) {
                    ad = loaded
                }

                // Clears any earlier value, which can only be null, since each instance loads
                // once.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    ad = null
                }
            })
    }
}
