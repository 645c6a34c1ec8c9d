/*
 * Emits the Navigation effect, which NavigateHomeCollector answers by opening the home fragment.
 */
package premium.complete.flow

import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel

suspend fun CompleteBuyingEnterCoroutine(viewModel: CompleteBuyingViewModel) {
    viewModel.mutableEffects.emit(CompleteBuyingViewModel.Effect.Navigation)
}
