/*
 * Gives the event flow a collector that consumes each event and changes nothing, so collection
 * keeps running with no effect on screen.
 */
package premium.complete.flow

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel

class IdleStateCollector(
    private val fragment: CompleteBuyingFragment
) : kotlinx.coroutines.flow.FlowCollector<CompleteBuyingViewModel.Event> {
    override suspend fun emit(value: CompleteBuyingViewModel.Event) {
        // events are received but not acted on
    }
}
