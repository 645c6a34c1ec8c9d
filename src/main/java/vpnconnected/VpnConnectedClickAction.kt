package vpnconnected

import com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import vpn.connected.collectors.CloseActionCoroutine

/**
 * The connected dialog's button: launched by the click listeners with the coroutine's completion
 * (null) second; it runs the dialog's close action.
 */
class VpnConnectedClickAction(
    private val viewModel: VpnConnectedViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CloseActionCoroutine(viewModel).run()
}
