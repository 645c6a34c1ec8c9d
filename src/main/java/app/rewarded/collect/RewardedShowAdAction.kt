/*
 * Requests an ad from the rewarded-ad confirmation view model: launched as a coroutine body, it
 * emits a ShowAd event into eventChannel.
 */
package app.rewarded.collect

import com.hq.vpn.presentation.vpn.time.confirm.ConfirmRewardedAdDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

public class RewardedShowAdAction(
  private val viewModel: ConfirmRewardedAdDialogViewModel,
) : suspend (CoroutineScope) -> Unit {
  /** The menu's click listener launches the action with the coroutine's completion (null) second. */
  public constructor(
    viewModel: ConfirmRewardedAdDialogViewModel,
    completion: Continuation<*>?,
  ) : this(viewModel)

  public override suspend fun invoke(scope: CoroutineScope) {
    val minutes = viewModel.uiState.value.minutes
    // A new ShowAd instance is built for each call, so repeated clicks each emit a separate event.
    viewModel.eventChannel.emit(
      ConfirmRewardedAdDialogViewModel.Event.ShowAd(),
    )
  }
}
