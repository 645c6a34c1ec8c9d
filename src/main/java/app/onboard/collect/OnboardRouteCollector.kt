package app.onboard.collect

import databinding.OnboardFragmentBinding as FragmentOnboardBinding
import com.hq.vpn.presentation.onboard.OnboardFragment
import com.hq.vpn.presentation.onboard.OnboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects premium state for the onboard screen. Each emission casts the fragment's binding, which
 * throws if it is not a FragmentOnboardBinding.
 */
public class OnboardRouteCollector(
  private val flow: Flow<OnboardViewModel.State>,
  private val fragment: OnboardFragment,
) : suspend (CoroutineScope) -> Unit {
  /** The form OnboardFragment launches: (flow, continuation, fragment); the continuation is unused. */
  public constructor(flow: Flow<OnboardViewModel.State>, continuation: Continuation<*>?, fragment: OnboardFragment) : this(flow, fragment)

  override suspend fun invoke(scope: CoroutineScope): Unit = collect()

  public suspend fun collect() {
    flow.collect(RouteSink(fragment))
  }

  private class RouteSink(
    private val fragment: OnboardFragment,
  ) : FlowCollector<OnboardViewModel.State> {
    override suspend fun emit(value: OnboardViewModel.State) {
      // Only the binding is resolved; the emitted state itself is not used.
      val binding = fragment.binding as FragmentOnboardBinding
    }
  }
}
