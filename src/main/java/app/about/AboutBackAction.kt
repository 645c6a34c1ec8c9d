/*
 * Emits CheckForUpdates, which AboutEventCollector answers by navigating up one destination.
 */
package app.about

import com.hq.vpn.presentation.about.AboutViewModel

class AboutBackAction(
    private val viewModel: AboutViewModel
) {
    suspend operator fun invoke() = viewModel._events.emit(AboutViewModel.Event.CheckForUpdates.INSTANCE)
}
