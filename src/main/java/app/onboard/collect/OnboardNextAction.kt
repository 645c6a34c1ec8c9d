/*
 * Advances onboarding by one page: launched or called directly, it emits a PageChanged event for
 * the view model's current page plus one into stepEvents.
 */
package app.onboard.collect

import com.hq.vpn.presentation.onboard.OnboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

public class OnboardNextAction(
  private val viewModel: OnboardViewModel,
) : suspend (CoroutineScope) -> Unit {
  /** The form the click handler launches: the continuation is unused. */
  public constructor(viewModel: OnboardViewModel, continuation: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope): Unit = invoke()

  public suspend operator fun invoke() {
    // From page 2 the event carries index 3, and no upper bound is checked here.
    viewModel.stepEvents.emit(
      OnboardViewModel.OnboardEvent.PageChanged(viewModel.page + 1),
    )
  }
}
