package app.privacy.collect

import com.hq.vpn.presentation.privacy.PrivacyViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The privacy screen's accept button: records the consent, then emits Accept, on which
 * PrivacyStateCollector moves on. Launched from Java as `new PrivacyAction(viewModel, null)`.
 */
class PrivacyAction(
    private val viewModel: PrivacyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.accept()
        viewModel.eventChannel.emit(PrivacyViewModel.PrivacyEvent.Accept.INSTANCE)
    }
}
