/*
 * Fetches the articles of one FAQ section and writes them into the view model's state. Before the
 * fetch it sets the title and turns loading on, and it turns loading off when the fetch ends.
 * ArticlesLoader wraps this so the load can be launched as a suspend function of a coroutine
 * scope. Each state update copies the current value and is skipped when that value is null.
 */
package faq

import app.article.ArticleUi
import timber.log.Timber
import com.hq.vpn.model.faq.SectionUI
import com.hq.vpn.presentation.faq.FaqViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun FaqViewModel.loadArticles(
    section: SectionUI
) {
    state.value?.let {
        state.value = it.copy(
            title = section.name,
            loading = true
        )
    }
    runCatching {
        articlesRepository.zenDesk.getArticles(section.id)
            .map { ArticleUi(it.id, it.title, it.content, false) }
    }.onSuccess { items ->
        state.value?.let {
            state.value = it.copy(
                loading = false,
                items = items
            )
        }
    }.onFailure { error ->
        Timber.w(error)
        state.value?.let {
            // A failed fetch is only logged, and the items from before the load stay on screen.
            state.value = it.copy(
                loading = false,
            )
        }
    }
}

/** The articles load FaqViewModel launches: (viewModel, section, continuation); the continuation is unused. */
class ArticlesLoader(
    private val viewModel: FaqViewModel,
    private val section: SectionUI,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: FaqViewModel, section: SectionUI, continuation: Continuation<*>?) : this(viewModel, section)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadArticles(section)
}
