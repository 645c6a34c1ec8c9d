package premium.complete.flow

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel

/**
 * The fragment is held but never read; each Event is accepted and discarded.
 */
class IdleStateCollector(
    private val fragment: CompleteBuyingFragment
) : bi.f_2<CompleteBuyingViewModel.Event> {
    override suspend fun a(value: CompleteBuyingViewModel.Event) {
        // events are received but not acted on
    }
}
