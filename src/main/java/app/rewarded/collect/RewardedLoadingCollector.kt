/*
 * Hides the rewarded-ad dialog's loading bar whenever its state flow emits. collect() must run
 * inside a coroutine, and each emission sets pbLoading to GONE, whatever the state holds.
 */
package app.rewarded.collect

import android.view.View
import app.ui.binding.DialogConfirmRewardedAdBinding
import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogFragment
import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class RewardedLoadingCollector(
  private val flow: Flow<ConfirmRewardedAdDialogViewModel.State>,
  private val fragment: ConfirmRewardedAdDialogFragment,
) {
  public suspend fun collect() {
    flow.collect(LoadingSink(fragment))
  }

  private class LoadingSink(
    private val fragment: ConfirmRewardedAdDialogFragment,
  ) : FlowCollector<ConfirmRewardedAdDialogViewModel.State> {
    override suspend fun emit(value: ConfirmRewardedAdDialogViewModel.State) {
      // The cast throws ClassCastException if the fragment's binding is of another type.
      val binding = fragment.binding as DialogConfirmRewardedAdBinding
      // GONE also frees the bar's layout space, so neighbouring views can shift.
      binding.pbLoading.visibility = View.GONE
    }
  }
}
