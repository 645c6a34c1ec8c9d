/*
 * Emits a CopyLink event built with no arguments. ShareEventCollector answers it by opening an SMS
 * composer with the event's url as body, if any app handles smsto:. It is launched as a suspend
 * block whose scope is ignored.
 */
package app.share.internal

import com.hq.vpn.presentation.share.ShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShareViaSmsAction(
    private val viewModel: ShareViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the click listeners launch: the continuation is unused. */
    constructor(viewModel: ShareViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        viewModel.eventSender.emit(
            ShareViewModel.ShareEvent.CopyLink()
        )
    }
}
