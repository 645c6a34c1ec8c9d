/*
 * Turns each About-screen event from a flow into a navigation step or a URL open on the given
 * fragment. collect hands the flow a private FlowCollector, so it suspends until the flow
 * completes or the calling coroutine is cancelled, and runs emit for every event in order. Three
 * singleton events map to navigating up or to one of two fixed navigation actions, while a
 * DataEvent carries the URL to open.
 */
package app.about

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.navigation.navigateTo
import com.hq.vpn.R
import com.hq.vpn.presentation.about.AboutFragment
import com.hq.vpn.presentation.about.AboutViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AboutEventCollector(
    private val flow: Flow<AboutViewModel.Event>,
    private val fragment: AboutFragment
) {
    suspend fun collect() = flow.collect(AboutEventObserver(fragment))

    private class AboutEventObserver(
        private val fragment: AboutFragment
    ) : FlowCollector<AboutViewModel.Event> {

        override suspend fun emit(value: AboutViewModel.Event) {
            when (value) {
                AboutViewModel.Event.CheckForUpdates.INSTANCE -> fragment.findNavController().navigateUp()

                AboutViewModel.Event.OpenPrivacyPolicy.INSTANCE -> {
                    fragment.findNavController().navigateTo(ActionOnlyNavDirections(R.id.navToUpdateDialogFragment))
                }

                is AboutViewModel.Event.DataEvent -> {
                    val actionResolver = fragment.settings
                    actionResolver.openUrl(value.url)
                }

                AboutViewModel.Event.ShowVersion.INSTANCE -> {
                    fragment.findNavController().navigateTo(ActionOnlyNavDirections(R.id.navToFullPrivacyPolicyFragment))
                }
            }
        }
    }
}
