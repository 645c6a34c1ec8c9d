/*
 * Suspends while collecting UI states, passing each one to a ViewStateRenderer that redraws the
 * fragment's bound views.
 */
package premium.complete.flow

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel

suspend fun CollectCompleteBuyingState(
    flow: kotlinx.coroutines.flow.Flow<CompleteBuyingViewModel.UiState>,
    fragment: CompleteBuyingFragment
) {
    flow.collect(ViewStateRenderer(fragment))
}
