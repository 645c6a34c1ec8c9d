package app.onboard.collect

import databinding.OnboardFragmentBinding as FragmentOnboardBinding
import com.hq.vpn.presentation.onboard.OnboardFragment
import com.hq.vpn.presentation.onboard.OnboardViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects premium state for the onboard screen. Each emission casts the fragment's binding, which
 * throws if it is not a FragmentOnboardBinding.
 */
public class OnboardRouteCollector(
  private val flow: Flow<OnboardViewModel.PremiumState>,
  private val fragment: OnboardFragment,
) {
  public suspend fun collect() {
    flow.collect(RouteSink(fragment))
  }

  private class RouteSink(
    private val fragment: OnboardFragment,
  ) : FlowCollector<OnboardViewModel.PremiumState> {
    override suspend fun emit(value: OnboardViewModel.PremiumState) {
      // Only the binding is resolved; the emitted state itself is not used.
      val binding = fragment.binding as FragmentOnboardBinding
    }
  }
}
