/*
 * Suspend lambda that emits Event.Idle on the view model's event channel, which the event
 * collector maps to popping the back stack; the scope goes unused.
 */
package app.recovery.code

import com.hq.vpn.presentation.code.recovery.RecoveryCodeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RecoveryCloseContinuation(
    private val viewModel: RecoveryCodeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(RecoveryCodeViewModel.Event.Idle)
    }
}
