package app.share.internal

import android.view.View
import app.vpn.MessengerApp
import com.hq.vpn.presentation.share.ShareFragment
import com.hq.vpn.presentation.share.ShareViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShareStateCollector(
    private val flow: Flow<ShareViewModel.ShareState>,
    private val fragment: ShareFragment
) {

    suspend fun run() {
        // Suspends until the flow completes or the coroutine is cancelled; one updater handles
        // every emitted state.
        flow.collect(ShareButtonsUpdater(fragment))
    }

    class ShareButtonsUpdater(
        private val fragment: ShareFragment
    ) : FlowCollector<ShareViewModel.ShareState> {

        override suspend fun emit(value: ShareViewModel.ShareState) {
            // Throws if the view binding is gone, so collection must stop before the fragment's
            // view is destroyed.
            val binding = fragment.binding!!

            with(binding) {
                // Every state resets all three tiles; GONE lets an absent messenger take no layout
                // space.
                tvFacebook.visibility = if (value.availablePackages.contains(MessengerApp.Facebook)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                tvTelegram.visibility = if (value.availablePackages.contains(MessengerApp.Telegram)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                tvWhatsApp.visibility = if (value.availablePackages.contains(MessengerApp.WhatsApp)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

    }
}
