/*
 * Turns the onboarding destination stream into navigation. An instance is launched as a coroutine
 * body, and invoking it collects the flow into a private sink bound to the fragment. Skip and next
 * destinations are ignored, while finish navigates to the buy-premium route with
 * NavToBuyPremiumArgs(false, null). Collection suspends until the flow completes or the launching
 * scope is cancelled.
 */
package app.onboard.collect

import androidx.navigation.fragment.findNavController
import app.injection.NavToBuyPremiumArgs
import com.hq.vpn.presentation.onboard.OnboardFragment
import com.hq.vpn.presentation.onboard.OnboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

public class OnboardEventCollector(
  private val flow: Flow<OnboardViewModel.OnboardDestination>,
  private val fragment: OnboardFragment,
) : suspend (CoroutineScope) -> Unit {
  /** The form OnboardFragment launches: (flow, continuation, fragment); the continuation is unused. */
  public constructor(flow: Flow<OnboardViewModel.OnboardDestination>, continuation: Continuation<*>?, fragment: OnboardFragment) : this(flow, fragment)

  /**
   * The scope is ignored, so the object can be launched as a lambda and also awaited through
   * collect().
   */
  override suspend fun invoke(scope: CoroutineScope): Unit = collect()

  public suspend fun collect() {
    flow.collect(EventSink(fragment))
  }

  private class EventSink(
    private val fragment: OnboardFragment,
  ) : FlowCollector<OnboardViewModel.OnboardDestination> {
    override suspend fun emit(dest: OnboardViewModel.OnboardDestination) {
      when (dest) {
        // Skip and next need no navigation from this sink, so it returns without touching the
        // fragment.
        OnboardViewModel.OnboardDestination.SkipDestination,
        OnboardViewModel.OnboardDestination.NextDestination,
        -> return
        OnboardViewModel.OnboardDestination.FinishDestination -> {
          fragment.findNavController().navigate(NavToBuyPremiumArgs(false, null))
        }
      }
    }
  }
}
