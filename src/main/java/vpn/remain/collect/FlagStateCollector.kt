package vpn.remain.collect

import ads.RewardedAd
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Consumes AdRewardEvent values without touching the fragment. invoke suspends until the flow ends
 * or is cancelled.
 */
class FlagStateCollector(
    private val flow: Flow<RewardedAd.AdRewardEvent>,
    private val fragment: VpnRemainTimeDialogFragment
) {

    suspend operator fun invoke() {
        flow.collect(FlagStateSink(fragment))
    }

    private class FlagStateSink(
        private val fragment: VpnRemainTimeDialogFragment
    ) : FlowCollector<RewardedAd.AdRewardEvent> {

        override suspend fun emit(value: RewardedAd.AdRewardEvent) {
            fragment.run {
                // These values cause no UI change
            }
        }
    }
}
