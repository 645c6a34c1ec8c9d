/*
 * Suspends while collecting the view model's event flow into an IdleStateCollector, which consumes
 * each event without acting.
 */
package premium.complete.flow

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel

suspend fun CollectCompleteBuyingEvents(
    flow: kotlinx.coroutines.flow.Flow<CompleteBuyingViewModel.Event>,
    fragment: CompleteBuyingFragment
) {
    flow.collect(IdleStateCollector(fragment))
}
