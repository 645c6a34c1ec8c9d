package belnovia

import com.hq.vpn.presentation.vpn.connect.BelnoViaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class BelnoViaAdsRequestContinuation (
    private val viewModel: BelnoViaViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The click listener launches it with the coroutine's completion (null) second. */
    constructor(viewModel: BelnoViaViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // BelnoViaStateObserver answers this event by setting the view model's stopped flag.
        viewModel.eventChannel.emit(BelnoViaViewModel.VpnEvent.PermissionRequired)
    }
}
