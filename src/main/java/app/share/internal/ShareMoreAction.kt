package app.share.internal

import com.hq.vpn.presentation.share.ShareViewModel

class ShareMoreAction(
    private val viewModel: ShareViewModel,
    private val url: String
) {

    suspend fun run() {
        // Emits OpenLink; the event collector turns it into a share chooser from the URL.
        viewModel.eventSender.emit(
            ShareViewModel.ShareEvent.OpenLink(url)
        )
    }

}
