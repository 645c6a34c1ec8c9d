/*
 * Fetches the FAQ sections into the view model's state. It sets loading to true while the
 * repository call runs and back to false after the call succeeds or fails. SectionsLoader wraps
 * this so it can be launched as a suspend function of a coroutine scope. Its extra constructor
 * ignores the continuation.
 */
package faq

import timber.log.Timber
import com.hq.vpn.model.faq.SectionUI
import com.hq.vpn.presentation.faq.FaqViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun FaqViewModel.loadSections() {
    state.value?.let {
        state.value = it.copy(
            loading = true
        )
    }
    runCatching {
        sectionsRepository.zenDesk.getSections()
            .map { SectionUI(it.id, it.name) }
    }.onSuccess { items ->
        state.value?.let {
            state.value = it.copy(
                loading = false,
                items = items
            )
        }
    }.onFailure { error ->
        Timber.w(error)
        // A failed load only logs the error and keeps the previous items.
        state.value?.let {
            state.value = it.copy(
                loading = false
            )
        }
    }
}

/** The sections load FaqViewModel launches: (viewModel, continuation); the continuation is unused. */
class SectionsLoader(private val viewModel: FaqViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FaqViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSections()
}
