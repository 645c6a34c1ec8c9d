package ads

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Offers the rewarded ad in the remaining-time and connect dialogs: it requests one from the holder
 * when built, and publishes the request's status and events.
 */
class AdRewardController(
    private val activity: Activity,
    private val holder: RewardedAdHolder,
) {
    enum class Status { Idle, Pending, Ready, Failed }

    private val statusState = MutableStateFlow(Status.Idle)
    val status: StateFlow<Status> = statusState.asStateFlow()

    private val events = MutableStateFlow<RewardedAd.AdRewardEvent>(RewardedAd.AdRewardEvent.Idle)

    @JvmField
    val stateFlow: StateFlow<RewardedAd.AdRewardEvent> = events.asStateFlow()

    init {
        statusState.value = Status.Pending
        events.value = RewardedAd.AdRewardEvent.Loading
        holder.load(
            onLoaded = {
                statusState.value = Status.Ready
                events.value = RewardedAd.AdRewardEvent.Loaded
            },
            onFailed = { code ->
                statusState.value = Status.Failed
                events.value = RewardedAd.AdRewardEvent.FailedToLoad(code)
            },
        )
    }
}
