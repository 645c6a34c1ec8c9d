package app.share.internal

import com.hq.vpn.presentation.share.ShareViewModel

class ShareViaEmailAction(
    private val viewModel: ShareViewModel,
    private val title: String
) {

    suspend fun run() {
        // The event collector handles ShareChooser by opening an e-mail composer with this
        // subject.
        viewModel.eventSender.emit(
            ShareViewModel.ShareEvent.ShareChooser(title)
        )
    }

}
