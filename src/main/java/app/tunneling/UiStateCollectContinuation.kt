/*
 * Writes each emitted tunneling state into the fragment's view binding: the mode buttons, the
 * custom-mode group, the selected counter, the select-all toggle and the loading shimmer. The
 * binding is read on each emission, so this must only collect while the fragment's view exists.
 */
package app.tunneling

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.hq.vpn.presentation.tunneling.TunnelingFragment
import com.hq.vpn.presentation.tunneling.TunnelingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

internal class UiStateCollectContinuation(
    private val flow: Flow<TunnelingViewModel.State>,
    private val fragment: TunnelingFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form TunnelingFragment launches: (flow, continuation, fragment): the continuation is unused. */
    constructor(flow: Flow<TunnelingViewModel.State>, continuation: Continuation<*>?, fragment: TunnelingFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        flow.collect {
            val binding = fragment.binding!!
            // Mode 1 selects modeAll and mode 2 selects modeCustom; any other value leaves both
            // unselected.
            binding.modeAll.isSelected = it.tunnelingMode == 1
            binding.modeCustom.isSelected = it.tunnelingMode == 2
            // isInvisible keeps the group's space in the layout while it is hidden.
            binding.groupCustomMode.isInvisible = it.tunnelingMode != 2
            // For example, 3 of 10 apps selected shows "(3/10)".
            binding.selectedCount.text = "(${it.selectedAppsCount}/${it.appsCount})"
            // With 0 apps and loading finished, 0 == 0 makes select-all checked.
            binding.selectAll.isSelected = it.selectedAppsCount == it.appsCount && !it.loading
            // The shimmer is changed only when its visibility differs from loading. In mode 1 it
            // stays hidden while loading, so this check passes again on every such state.
            if (binding.shimmerList.isVisible != it.loading) {
                binding.shimmerList.isVisible = it.loading && it.tunnelingMode == 2
                // The shimmer animates only while loading with no apps yet. If apps are already
                // shown, it is stopped even while it stays visible.
                if (it.loading && fragment.viewModel.apps.value.isEmpty()) {
                    binding.shimmerList.startShimmer()
                } else {
                    binding.shimmerList.stopShimmer()
                }
            }
        }
    }
}
