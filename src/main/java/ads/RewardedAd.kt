package ads

import com.google.android.gms.ads.rewarded.RewardedAd as SdkRewardedAd

/**
 * A filled rewarded ad as RewardedAdHolder keeps it.
 */
class RewardedAd(val ad: SdkRewardedAd) {

    /**
     * What AdRewardController reports of its rewarded ad; it starts at Idle.
     */
    sealed class AdRewardEvent {
        object Idle : AdRewardEvent()
        object Loading : AdRewardEvent()
        object Loaded : AdRewardEvent()
        data class FailedToLoad(val code: Int) : AdRewardEvent()
    }
}
