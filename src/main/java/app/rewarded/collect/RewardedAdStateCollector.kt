/*
 * Collects the rewarded-ad dialog's event flow into a private sink bound to the dialog fragment.
 * It is not a launchable lambda, so a caller must run collect() inside a coroutine, where it
 * suspends until the flow completes or is cancelled.
 */
package app.rewarded.collect

import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogFragment
import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RewardedAdStateCollector(
  private val flow: Flow<ConfirmRewardedAdDialogViewModel.Event>,
  private val fragment: ConfirmRewardedAdDialogFragment,
) {
  public suspend fun collect() {
    flow.collect(AdStateSink(fragment))
  }

  private class AdStateSink(
    private val fragment: ConfirmRewardedAdDialogFragment,
  ) : FlowCollector<ConfirmRewardedAdDialogViewModel.Event> {
    override suspend fun emit(event: ConfirmRewardedAdDialogViewModel.Event) {
      // The event type is only checked; no action follows from it.
      val isShowAd = event is ConfirmRewardedAdDialogViewModel.Event.ShowAd
    }
  }
}
