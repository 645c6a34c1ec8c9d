/*
 * Draws each view-model state onto the remain-time dialog's views. Launched as a suspend lambda,
 * it collects the state flow into a private updater that rewrites the spinner, button, hint, bonus
 * and time texts on every emission. The updater changes the animation only when the state's
 * canceled flag differs from a flag stored on the fragment, which it reads and then overwrites.
 */
package vpn.remain.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.core.view.isVisible
import app.ui2.DurationFormat
import app.ui2.ScreenHelpers
import com.hq.vpn.R
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeDialogFragment
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel.AdState.AD_FAILED
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeViewModel.AdState.AD_RETRY
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemainUiCollector(
    private val flow: Flow<VpnRemainTimeViewModel.State>,
    private val fragment: VpnRemainTimeDialogFragment
) : suspend (CoroutineScope) -> Unit {

    /** The dialog launches it with the coroutine's completion (null) second. */
    constructor(flow: Flow<VpnRemainTimeViewModel.State>, completion: Continuation<*>?, fragment: VpnRemainTimeDialogFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        flow.collect(UiUpdater(fragment))
    }

    private class UiUpdater(
        private val fragment: VpnRemainTimeDialogFragment
    ) : FlowCollector<VpnRemainTimeViewModel.State> {

        override suspend fun emit(value: VpnRemainTimeViewModel.State) {
            // The binding is force-unwrapped, so a state that arrives after the view binding is
            // cleared throws. Collection has to end along with the view.
            fragment.binding!!.run {
                pbAdLoading.isVisible = value.adState == AD_RETRY
                // While retrying, the button text is empty, so only the spinner shows. After a
                // failure it shows the ad_retry string, and any other ad state shows
                // remain_time_plus_2_hours rendered as HTML.
                btnAction.text = when (value.adState) {
                    AD_FAILED -> fragment.localizer.getString("ad_retry")
                    AD_RETRY -> ""
                    else -> ScreenHelpers.html(fragment.localizer.getString("remain_time_plus_2_hours"))
                }

                tvHint.text = ScreenHelpers.html(if (value.isCanceled) fragment.localizer.getString("remain_canceled_hint")
                 else fragment.localizer.getString("remain_time_hint"))
                tvBonus.text = if (value.isCanceled) ScreenHelpers.html(fragment.localizer.getString("remain_canceled_bonus"))
                else DurationFormat.format(value.timeLeft)

                tvTime.text = ScreenHelpers.html(if (value.isCanceled) fragment.localizer.getString("remain_canceled")
                else {
                    // This is integer division. A timeLeft of 3700 gives 61, which is over 60 and
                    // picks remain_time_24. A timeLeft of 3600 gives exactly 60, which picks
                    // remain_time_60.
                    val minutes = value.timeLeft / 60
                    val localizer = fragment.localizer
                    val args = arrayOf<Any>()
                    if (minutes > 60) localizer.getString("remain_time_24", *args)
                    else localizer.getString("remain_time_60", *args)
                })

                // Swap and replay the animation only when the canceled flag changes
                if (value.isCanceled != fragment.isRewardReady) {
                    // The flag is written before the animation plays. Two canceled states in a row
                    // therefore play the video animation once.
                    fragment.isRewardReady = value.isCanceled
                    lottieView.setAnimation(
                        if (value.isCanceled) R.raw.lottie_video  else R.raw.lottie_time
                    )
                    lottieView.playAnimation()
                }
            }
        }
    }
}
