package app.onboard.collect

import com.hq.vpn.presentation.onboard.OnboardViewModel

public class OnboardNextAction(
  private val viewModel: OnboardViewModel,
) {
  public suspend operator fun invoke() {
    // A page past the last makes OnboardStateCollector navigate to start.
    viewModel.stepEvents.emit(
      OnboardViewModel.OnboardEvent.PageChanged(viewModel.page + 1),
    )
  }
}
