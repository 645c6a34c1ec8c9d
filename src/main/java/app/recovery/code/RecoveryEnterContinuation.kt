/*
 * Suspend lambda that emits Event.Failed on the view model's event channel, an event the event
 * collector ignores; the scope argument is unused.
 */
package app.recovery.code

import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RecoveryEnterContinuation(
    private val viewModel: RecoveryCodeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(RecoveryCodeViewModel.Event.Failed)
    }
}
