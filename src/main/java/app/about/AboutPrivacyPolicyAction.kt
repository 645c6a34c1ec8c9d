/*
 * Emits ShowVersion, which AboutEventCollector answers by navigating to the full privacy policy
 * destination.
 */
package app.about

import com.hq.vpn.presentation.about.AboutViewModel

class AboutPrivacyPolicyAction(private val viewModel: AboutViewModel) {
    suspend operator fun invoke() = viewModel._events.emit(AboutViewModel.Event.ShowVersion.INSTANCE)
}
