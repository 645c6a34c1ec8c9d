/*
 * Handles a tap on a FAQ list entry. A SectionUI is passed on as a Select event. An ArticleUi
 * toggles its own expansion in the view model's state and collapses every other article.
 */
package faq

import app.article.ArticleUi
import app.article.FaqItemUI
import com.hq.vpn.model.faq.SectionUI
import com.hq.vpn.presentation.faq.FaqViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class FaqOnSelectContinuation (
    private val selectedItem: FaqItemUI,
    private val viewModel: FaqViewModel,
)  : suspend (CoroutineScope) -> Unit {
    /** The form the Java click handlers launch: the continuation is unused. */
    constructor(selectedItem: FaqItemUI, viewModel: FaqViewModel, continuation: Continuation<*>?) : this(selectedItem, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val item = selectedItem

        // The two type checks run independently, so an item that matches neither type does
        // nothing.
        if (item is SectionUI) {
            viewModel.events.emit(FaqViewModel.Event.Select(item))
        }

        // For example, with A collapsed and B expanded, tapping A gives A expanded and B
        // collapsed, while tapping B gives both collapsed. The rebuilt list keeps only ArticleUi
        // entries.
        if (item is ArticleUi) {
            // Toggle the selected article and collapse all others
            val items = viewModel.state.value.items
                .filterIsInstance<ArticleUi>()
                .map { article ->
                    ArticleUi(
                        article.id,
                        article.title,
                        article.text,
                        article.id == item.id && !article.expanded,
                    )
                }

            val mutableState = viewModel.state
            val value = mutableState.value
            if (value != null) {
                mutableState.value = value.copy(items = items)
            }
        }
    }
}
