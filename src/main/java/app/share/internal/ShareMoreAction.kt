/*
 * Emits one OpenLink event carrying the given url into the view model's event sender;
 * ShareEventCollector turns it into a chooser without messenger apps. It is launched as a suspend
 * block, and invoke ignores its scope and calls run.
 */
package app.share.internal

import com.hq.vpn.presentation.share.ShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShareMoreAction(
    private val viewModel: ShareViewModel,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the click listeners launch: the continuation is unused. */
    constructor(viewModel: ShareViewModel, url: String, continuation: Continuation<*>?) : this(viewModel, url)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        viewModel.eventSender.emit(
            ShareViewModel.ShareEvent.OpenLink(url)
        )
    }

}
