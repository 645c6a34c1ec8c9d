/*
 * Emits a ShareChooser event with the given title. ShareEventCollector handles it by opening an
 * e-mail composer that uses the title as subject. It is launched as a suspend block, and invoke
 * ignores its scope.
 */
package app.share.internal

import com.hq.vpn.presentation.share.ShareViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShareViaEmailAction(
    private val viewModel: ShareViewModel,
    private val title: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the click listeners launch: the continuation is unused. */
    constructor(viewModel: ShareViewModel, title: String, continuation: Continuation<*>?) : this(viewModel, title)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        viewModel.eventSender.emit(
            ShareViewModel.ShareEvent.ShareChooser(title)
        )
    }

}
