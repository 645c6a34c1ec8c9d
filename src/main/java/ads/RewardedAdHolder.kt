package ads

import android.app.Activity
import app.monetization.AdUnitId
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd as SdkRewardedAd

/**
 * Loads and keeps the activity's rewarded ad.
 */
class RewardedAdHolder(private val activity: Activity) {

    /** The filled ad, null until a load fills. */
    var ad: RewardedAd? = null
        private set

    /** Requests a rewarded ad; onLoaded hears the ad, or onFailed the SDK's error code. */
    fun load(onLoaded: (RewardedAd) -> Unit, onFailed: (Int) -> Unit) {
        SdkRewardedAd.load(activity, AdUnitId.INSTANCE.invoke() as String, AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(loaded: SdkRewardedAd) {
                    val rewardedAd = RewardedAd(loaded)
                    ad = rewardedAd
                    onLoaded(rewardedAd)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    ad = null
                    onFailed(error.code)
                }
            })
    }
}
