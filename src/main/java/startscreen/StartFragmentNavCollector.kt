package startscreen

import app.navigation.NavAction
import app.navigation.Navigator
import androidx.navigation.fragment.NavHostFragment
import com.hq.vpn.R
import com.hq.vpn.presentation.start.StartFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartFragmentNavCollector(
    private val flow: Flow<ScreenEvent>,
    private val fragment: StartFragment,
) {
    private class NavigationCollector(
        private val fragment: StartFragment,
    ) : FlowCollector<ScreenEvent> {
        override suspend fun emit(event: ScreenEvent) {
            // Only these three events navigate; any other event is ignored.
            when (event) {
                // The dialog is shown under the tag "none_trial_dialog".
                ScreenEvent.ScreenOpened -> NoneTrialFragment().show(
                    fragment.childFragmentManager,
                    "none_trial_dialog"
                )
                ScreenEvent.ScreenClosed -> Navigator.navigate(
                    NavHostFragment.findNavController(fragment),
                    NavAction(R.id.navToTrial)
                )
                ScreenEvent.ScreenRetried -> Navigator.navigate(
                    NavHostFragment.findNavController(fragment),
                    NavAction(R.id.navToRestorePremium)
                )
                else -> {}
            }
        }
    }

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(NavigationCollector(fragment))
    }
}
