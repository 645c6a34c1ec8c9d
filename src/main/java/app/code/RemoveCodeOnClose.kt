/*
 * Reports that the remove-code dialog was closed by emitting Dismissed into the view model's event
 * channel, which the dialog's collector turns into navigating up.
 */
package app.code

import com.hq.vpn.presentation.code.remove.RemoveCodeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RemoveCodeOnClose(
    private val viewModel: RemoveCodeViewModel
    , @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(RemoveCodeViewModel.Event.Dismissed.INSTANCE)
    }
}
