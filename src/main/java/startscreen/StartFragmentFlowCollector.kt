/*
 * Mirrors each trial state emitted by a flow onto the start screen's trial button, progress bar
 * and restore link. invoke suspends inside collect until the flow completes or the coroutine is
 * cancelled.
 */
package startscreen

import android.view.View
import com.hq.vpn.presentation.start.StartFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartFragmentFlowCollector(
    private val flow: Flow<TrialState>,
    private val fragment: StartFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form StartFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<TrialState>, continuation: Continuation<*>?, fragment: StartFragment) : this(flow, fragment)
    /**
     * Each emission sets all three views, so the screen always reflects the latest state.
     */
    private class ButtonStateCollector(private val fragment: StartFragment) :
        FlowCollector<TrialState> {
        override suspend fun emit(value: TrialState) {
            fragment.requireBinding().let { binding ->
                binding.btnStartFreeTrial.visibility =
                    if (value.await)
                        View.INVISIBLE
                    else
                        View.VISIBLE
                binding.pbAwait.visibility =
                    if (value.await)
                        // The progress bar uses GONE, so it takes no space when hidden.
                        View.VISIBLE
                    else
                        View.GONE
                binding.tvRestorePurchase.visibility =
                    if (value.canRestore)
                        // The restore link hides with INVISIBLE rather than GONE, so hiding it
                        // does not shift the surrounding layout.
                        View.VISIBLE
                    else
                        View.INVISIBLE
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(ButtonStateCollector(fragment))
    }
}
