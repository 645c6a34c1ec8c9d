/*
 * Renders the trial screen from each PremiumState emission. The outer class runs as a suspend
 * function of a scope, drops that scope, and collects the flow with a private collector. The
 * collector updates the fragment's view binding: price text, the next button and the loading
 * indicator.
 */
package app.trial.observers

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hq.vpn.presentation.trial.TrialFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class TrialCollectWhenStarted1(
    private val flow: Flow<PremiumState>,
    private val fragment: TrialFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form TrialFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<PremiumState>, continuation: Continuation<*>?, fragment: TrialFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

    suspend operator fun invoke() {
        flow.collect(TrialCollector(fragment))
    }

}

private class TrialCollector(
    private val fragment: TrialFragment
) : FlowCollector<PremiumState> {

        override suspend fun emit(value: PremiumState) {
            with(fragment) {
                // Non-null assertion: an emission that arrives while the fragment has no binding
                // throws here.
                val binding = this.binding!!
                with(binding) {
                    // Until a subscription is known the description stays invisible, still taking
                    // its layout space, and the next button is disabled.
                    tvDescription.isInvisible = value.playMarketSubscription == null
                    this.btnNext.isEnabled = value.playMarketSubscription != null

                    // The price text is only rebuilt when a subscription is present; otherwise the
                    // earlier text stays, hidden.
                    value.playMarketSubscription?.let { playMarketSubscription ->
                        this.tvDescription.text = localizer.getString(
                            "trial_desc_price",
                            playMarketSubscription.amount,
                            playMarketSubscription.currency
                        )
                    }

                    // Loading swaps the next button for the progress bar, separately from whether
                    // the button is enabled.
                    binding.btnNext.isInvisible = value.loading
                    pbLoading.isVisible = value.loading
                }
            }
        }
}
