/*
 * Collects rewarded-ad reward events for the remain-time dialog, exposed as a suspend lambda over
 * a CoroutineScope so the dialog can launch it. Invoking it subscribes a private sink that accepts
 * each event and changes nothing on screen.
 */
package vpn.remain.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import ads.RewardedAd
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlagStateCollector(
    private val flow: Flow<RewardedAd.AdRewardEvent>,
    private val fragment: VpnRemainTimeDialogFragment
) : suspend (CoroutineScope) -> Unit {

    /** The dialog launches it with the coroutine's completion (null) second. */
    constructor(flow: Flow<RewardedAd.AdRewardEvent>, completion: Continuation<*>?, fragment: VpnRemainTimeDialogFragment) : this(flow, fragment)

    /**
     * The scope is unused, so collection suspends the calling coroutine until the flow ends or is
     * canceled.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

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
