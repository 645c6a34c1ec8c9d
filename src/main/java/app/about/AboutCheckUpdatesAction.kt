/*
 * Emits OpenPrivacyPolicy, which AboutEventCollector answers by navigating to the update dialog
 * destination.
 */
package app.about

import com.hq.vpn.presentation.about.AboutViewModel

class AboutCheckUpdatesAction(
    private val viewModel: AboutViewModel
) {
    suspend operator fun invoke() = viewModel._events.emit(AboutViewModel.Event.OpenPrivacyPolicy.INSTANCE)
}
