/*
 * Collects the view model's one-off effects and applies each one to the FAQ fragment's view. The
 * only effect handled scrolls the list back to its first row. FaqEffectCollector wraps the
 * collection as a suspend function of a coroutine scope, and its extra constructor ignores the
 * continuation it takes.
 */
package faq

import timber.log.Timber
import com.hq.vpn.presentation.faq.FaqFragment
import com.hq.vpn.presentation.faq.FaqViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun collectFaqEffects(
    effects: Flow<FaqViewModel.Effect>,
    fragment: FaqFragment
) = effects.collect { effect ->
    Timber.d("HANDLE EFFECT")
    when (effect) {
        is FaqViewModel.Effect.ScrollToTop -> fragment.binding.rvFaq.scrollToPosition(0)
    }
}

/** The collector FaqFragment launches: (flow, continuation, fragment); the continuation is unused. */
class FaqEffectCollector(
    private val flow: Flow<FaqViewModel.Effect>,
    private val fragment: FaqFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(flow: Flow<FaqViewModel.Effect>, continuation: Continuation<*>?, fragment: FaqFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        collectFaqEffects(flow, fragment)
    }
}
