/*
 * Turns each screen event from a flow into a UI action on the start fragment. ScreenOpened shows
 * the none-trial dialog, ScreenClosed navigates to the trial destination, and ScreenRetried
 * navigates to restore premium. Any other event does nothing. invoke suspends while collecting
 * until the flow ends or the coroutine is cancelled.
 */
package startscreen

import app.navigation.NavAction
import app.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import com.hq.vpn.R
import com.hq.vpn.presentation.start.StartFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartFragmentNavCollector(
    private val flow: Flow<ScreenEvent>,
    private val fragment: StartFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form StartFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<ScreenEvent>, continuation: Continuation<*>?, fragment: StartFragment) : this(flow, fragment)
    private class NavigationCollector(
        private val fragment: StartFragment,
    ) : FlowCollector<ScreenEvent> {
        override suspend fun emit(event: ScreenEvent) {
            when (event) {
                is ScreenEvent.ScreenOpened -> NoneTrialFragment().show(
                    fragment.childFragmentManager,
                    "none_trial_dialog"
                )
                is ScreenEvent.ScreenClosed -> Navigator.navigate(
                    NavHostFragment.findNavController(fragment),
                    NavAction(R.id.navToTrial)
                )
                is ScreenEvent.ScreenRetried -> Navigator.navigate(
                    NavHostFragment.findNavController(fragment),
                    NavAction(R.id.navToRestorePremium)
                )
                else -> {}
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(NavigationCollector(fragment))
    }
}
