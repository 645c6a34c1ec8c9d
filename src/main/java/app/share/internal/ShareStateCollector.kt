/*
 * Keeps the share screen's Facebook, Telegram and WhatsApp buttons in step with the view model's
 * state flow. ShareFragment launches it as a suspend block, and run collects the flow with a
 * ShareButtonsUpdater. For every emitted state, the updater shows a button when its MessengerApp
 * is in availablePackages and hides it otherwise.
 */
package app.share.internal

import android.view.View
import app.vpn.MessengerApp
import com.hq.vpn.presentation.share.ShareFragment
import com.hq.vpn.presentation.share.ShareViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ShareStateCollector(
    private val flow: Flow<ShareViewModel.State>,
    private val fragment: ShareFragment
) : suspend (CoroutineScope) -> Unit {
    /** The form ShareFragment launches: (flow, continuation, fragment); the continuation is unused. */
    constructor(flow: Flow<ShareViewModel.State>, continuation: Continuation<*>?, fragment: ShareFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        flow.collect(ShareButtonsUpdater(fragment))
    }

    class ShareButtonsUpdater(
        private val fragment: ShareFragment
    ) : FlowCollector<ShareViewModel.State> {

        override suspend fun emit(value: ShareViewModel.State) {
            // The binding must be non-null for every emission; a state arriving after it is
            // cleared makes the !! throw and ends the collection.
            val binding = fragment.binding!!

            with(binding) {
                // GONE rather than INVISIBLE, so a hidden button takes no layout space; a state
                // holding only Telegram leaves tvTelegram visible and collapses the other two.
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
