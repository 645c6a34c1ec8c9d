/*
 * Renders each FAQ state emission into the fragment. It sets the adapter's list and the header
 * title, and shows either the list or the progress bar. FaqStateCollector wraps this as a suspend
 * function of a coroutine scope, and its extra constructor ignores the continuation it takes.
 */
package faq

import androidx.core.view.isVisible
import com.hq.vpn.presentation.faq.FaqFragment
import com.hq.vpn.presentation.faq.FaqViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun collectFaqState(
    state: Flow<FaqViewModel.State>,
    fragment: FaqFragment
) = state.collect { state ->
    val adapter = checkNotNull(fragment.adapter)
    // The rows are fully rebound only when the list is unequal, so a change to only the title or
    // loading state does not redraw them.
    if (adapter.items != state.items) {
        adapter.items = state.items
        adapter.notifyDataSetChanged()
    }
    val binding = fragment.binding
    binding.header.secondText.text = state.title ?: fragment.localizer.getString("faq_title")
    binding.rvFaq.isVisible = state.loading.not()
    binding.pbLoading.isVisible = state.loading
}

/** The collector FaqFragment launches: (flow, continuation, fragment); the continuation is unused. */
class FaqStateCollector(
    private val flow: Flow<FaqViewModel.State>,
    private val fragment: FaqFragment,
) : suspend (CoroutineScope) -> Unit {
    constructor(flow: Flow<FaqViewModel.State>, continuation: Continuation<*>?, fragment: FaqFragment) : this(flow, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        collectFaqState(flow, fragment)
    }
}
