/*
 * Renders each emitted view state onto the connected dialog's binding: the banner image and label,
 * the extend-time button and the remaining-time text. Every emission rewrites all of these views,
 * so the latest state alone decides what is shown.
 */
package vpn.connected.collectors

import android.view.View
import app.ui.binding.VpnConnectedDialogFragmentBinding
import app.ui2.DurationFormat
import com.bumptech.glide.Glide
import com.hq.vpn.presentation.vpn.connected.VpnConnectedDialogFragment
import com.hq.vpn.presentation.vpn.connected.VpnConnectedViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimeLeftCollector(private val flow: Flow<VpnConnectedViewModel.ViewState>, private val fragment: VpnConnectedDialogFragment) {
    suspend fun collectTimeLeft() {
        flow.collect(object : FlowCollector<VpnConnectedViewModel.ViewState> {
            override suspend fun emit(value: VpnConnectedViewModel.ViewState) {
                // The cast runs on every emission and throws if the fragment's binding is not this
                // type.
                val binding = fragment.binding as VpnConnectedDialogFragmentBinding
                Glide.with(binding.bannerImage).load(value.banner.imageUrl).into(binding.bannerImage)
                binding.bannerText.text = value.banner.label()
                // The button shows only when extending is allowed and the session has not expired;
                // for example, canExtend true with expired true gives GONE.
                binding.btnGetConnectTime.visibility = if (value.canExtend && !value.expired) View.VISIBLE else View.GONE
                // The minute count is localized first and then placed into the button label.
                val minutes = fragment.localizer.get("extend_time_minutes", value.extendMinutes)
                binding.btnGetConnectTime.text = fragment.localizer.get("connect_get_connect_time", minutes)
                binding.tvTimeLeft.text = DurationFormat.format(value.timeLeft)
                // An expired session hides the remaining time and its label.
                binding.tvTimeLeft.visibility = if (value.expired) View.GONE else View.VISIBLE
                binding.tvTimeLeftLabel.visibility = if (value.expired) View.GONE else View.VISIBLE
            }
        })
    }
}
