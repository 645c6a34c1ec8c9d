package startscreen

import app.navigation.NavAction
import app.navigation.Navigator
import com.google.android.play.core.appupdate.d_2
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
                    fragment.n(),
                    "none_trial_dialog"
                )
                ScreenEvent.ScreenClosed -> Navigator.navigate(
                    d_2.d(fragment),
                    NavAction(R.id.navToTrial)
                )
                ScreenEvent.ScreenRetried -> Navigator.navigate(
                    d_2.d(fragment),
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
