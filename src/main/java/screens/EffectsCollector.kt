/*
 * Packages CompleteBuyingFragment's effect flow with the fragment itself as a suspend function of
 * a CoroutineScope, so the collecting can be started as one coroutine block.
 */
package screens

import com.hq.vpn.presentation.premium.complete.CompleteBuyingFragment
import com.hq.vpn.presentation.premium.complete.CompleteBuyingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import premium.complete.flow.CollectCompleteBuyingEffects
import kotlin.coroutines.Continuation

/** CompleteBuyingFragment's collection of its view model's effects (CollectCompleteBuyingEffects). */
class EffectsCollector(
    private val flow: Flow<CompleteBuyingViewModel.Effect>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val fragment: CompleteBuyingFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the stored flow and fragment go straight to
     * CollectCompleteBuyingEffects, where the collecting happens.
     */
    override suspend fun invoke(scope: CoroutineScope) = CollectCompleteBuyingEffects(flow, fragment)
}
