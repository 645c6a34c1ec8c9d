package faq

import app.article.FaqItemUI
import com.hq.vpn.presentation.faq.FaqViewModel

/** Kotlin callers copy the Java state with named arguments; the section is always kept. */
internal fun FaqViewModel.State.copy(
    title: String? = this.title,
    loading: Boolean = this.loading,
    items: List<FaqItemUI> = this.items,
): FaqViewModel.State = FaqViewModel.State(title, loading, items, sectionUI)
