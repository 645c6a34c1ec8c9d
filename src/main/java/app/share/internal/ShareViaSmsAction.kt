package app.share.internal

import com.hq.vpn.presentation.share.ShareViewModel

class ShareViaSmsAction(
    private val viewModel: ShareViewModel
) {

    suspend fun run() {
        // The event collector handles CopyLink by opening an SMS app with the URL as body.
        viewModel.eventSender.emit(
            ShareViewModel.ShareEvent.CopyLink()
        )
    }
}
