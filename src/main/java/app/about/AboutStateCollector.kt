/*
 * Collects the About screen's view-state flow with a collector that ignores every value, so
 * collect only keeps the flow active until it completes or the caller is cancelled.
 */
package app.about

import com.hq.vpn.presentation.about.AboutFragment
import com.hq.vpn.presentation.about.AboutViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AboutStateCollector(
    private val flow: Flow<AboutViewModel.ViewState>,
    private val fragment: AboutFragment
) {
    suspend fun collect() = flow.collect(AboutStateObserver(fragment))

    private class AboutStateObserver(
        private val fragment: AboutFragment
    ) : FlowCollector<AboutViewModel.ViewState> {

        override suspend fun emit(value: AboutViewModel.ViewState) {
            // The state needs no rendering.
        }
    }
}
