/*
 * Suspends while collecting the view model's effect flow, handing each effect to a
 * NavigateHomeCollector bound to the fragment.
 */
package premium.complete.flow

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel

suspend fun CollectCompleteBuyingEffects(
    flow: kotlinx.coroutines.flow.Flow<CompleteBuyingViewModel.Effect>,
    fragment: CompleteBuyingFragment
) {
    flow.collect(NavigateHomeCollector(fragment))
}
