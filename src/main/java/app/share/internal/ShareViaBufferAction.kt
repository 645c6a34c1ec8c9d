/*
 * Emits one ShowToast event built from text and title; run is a plain suspend method rather than a
 * launchable block.
 */
package app.share.internal

import com.hq.vpn.presentation.share.ShareViewModel

class ShareViaBufferAction(
    private val viewModel: ShareViewModel,
    private val text: String,
    private val title: String
) {

    suspend fun run() {
        viewModel.eventSender.emit(
            ShareViewModel.ShareEvent.ShowToast(text, title)
        )
    }

}
