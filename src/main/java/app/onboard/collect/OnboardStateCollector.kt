/*
 * Applies onboarding page-change events to the fragment's pager. Launched as a coroutine body, it
 * collects the event flow into a sink bound to the fragment, and only PageChanged events act. An
 * index at or beyond the adapter's item count leaves onboarding for the start route. Any other
 * index moves the pager to that page.
 */
package app.onboard.collect

import androidx.navigation.fragment.findNavController
import databinding.OnboardFragmentBinding as FragmentOnboardBinding
import com.hq.vpn.R
import com.hq.vpn.presentation.onboard.OnboardFragment
import com.hq.vpn.presentation.onboard.OnboardViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

public class OnboardStateCollector(
  private val flow: Flow<OnboardViewModel.OnboardEvent>,
  private val fragment: OnboardFragment,
) : suspend (CoroutineScope) -> Unit {
  /** The form OnboardFragment launches: (flow, continuation, fragment); the continuation is unused. */
  public constructor(flow: Flow<OnboardViewModel.OnboardEvent>, continuation: Continuation<*>?, fragment: OnboardFragment) : this(flow, fragment)

  override suspend fun invoke(scope: CoroutineScope): Unit = collect()

  public suspend fun collect() {
    flow.collect(StateSink(fragment))
  }

  private class StateSink(
    private val fragment: OnboardFragment,
  ) : FlowCollector<OnboardViewModel.OnboardEvent> {
    override suspend fun emit(event: OnboardViewModel.OnboardEvent) {
      if (event is OnboardViewModel.OnboardEvent.PageChanged) {
        // A missing adapter counts as zero items, so any index then navigates away.
        val adapterItemCount = fragment.pagerAdapter?.itemCount ?: 0
        // With 3 pages, indexes 0 to 2 scroll the pager, and index 3, one past the last page,
        // navigates.
        if (event.index >= adapterItemCount) {
          fragment.findNavController().navigate(R.id.navToStart)
          // Returning here skips the pager update once navigation has started.
          return
        }
        val binding = fragment.binding as FragmentOnboardBinding
        binding.vpPages.setCurrentItem(event.index)
      }
    }
  }
}
