package app.rewarded.collect

import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogViewModel

public class RewardedShowAdAction(
  private val viewModel: ConfirmRewardedAdDialogViewModel,
) {
  public suspend operator fun invoke() {
    // Reads the uiState snapshot current at the moment of invocation.
    val minutes = viewModel.uiState.value.minutes
    // emit may suspend, so invoke returns only once eventChannel accepts ShowAd.
    viewModel.eventChannel.emit(
      ConfirmRewardedAdDialogViewModel.Event.ShowAd(),
    )
  }
}
