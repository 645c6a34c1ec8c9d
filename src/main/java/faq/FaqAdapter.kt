/*
 * Shows FAQ sections and articles in a RecyclerView, plus a trailing contact-support button row
 * when onContactSupport is given. getItemViewType maps each position to one of three type
 * constants. onCreateViewHolder then inflates the matching layout and holder, and onBindViewHolder
 * fills that holder and attaches its click listener. Every position below items.size must hold an
 * ArticleUi or SectionUI; any other item throws.
 */
package faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.about.ActionClickListener
import app.article.ArticleUi
import app.article.FaqItemUI
import localization.LocalizedStringProvider
import app.text.toDisplayText
import app.ui.binding.FrameButtonBinding
import app.ui.binding.LinearTextBinding
import app.ui.binding.LinearTwoTextBinding
import com.hq.vpn.R
import com.hq.vpn.model.faq.SectionUI

class FaqAdapter(
    val l10n: LocalizedStringProvider,
    val onSelect: (FaqItemUI) -> Unit,
    val onContactSupport: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val SECTION_ITEM = 1
        const val ARTICLE_ITEM = 2
        const val FEEDBACK_ITEM = 3
    }

    /**
     * The owner replaces this list as a whole. Assigning it does not notify the adapter, so the
     * caller must call a notify method afterwards.
     */
    var items: List<FaqItemUI> = emptyList()

    class SectionViewHolder(
        val binding: LinearTextBinding,
        val onSelect: (FaqItemUI) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    class ArticleViewHolder(
        val binding: LinearTwoTextBinding,
        val onSelect: (FaqItemUI) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    class FeedbackViewHolder(
        val binding: FrameButtonBinding,
        val l10N: LocalizedStringProvider,
        val onContactSupport: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {


        // The views are inflated with attachToRoot false because RecyclerView attaches them
        // itself. An unknown view type throws.
        if (viewType == SECTION_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.faq_section_item, parent, false)
            val binding = LinearTextBinding.bind(view)
            return SectionViewHolder(binding, onSelect)
        }
        if (viewType == ARTICLE_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.faq_article_item, parent, false)
            val binding = LinearTwoTextBinding.bind(view)
            return ArticleViewHolder(binding, onSelect)
        }
        if (viewType == FEEDBACK_ITEM) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.faq_feedback_item, parent, false)
            val binding = FrameButtonBinding.bind(view)
            // The !! holds because getItemViewType returns FEEDBACK_ITEM only when
            // onContactSupport is non-null.
            return FeedbackViewHolder(binding, l10n, onContactSupport!!)
        }
        throw IllegalArgumentException("Type: $viewType")
    }

    // A trailing feedback row follows the items when a contact-support action is given
    override fun getItemCount() = items.size + if (onContactSupport != null) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // This check must come before items is indexed, because position items.size is past the
        // end of the list. For example, with 4 items and a support action the count is 5, and
        // position 4 is the feedback row.
        if (onContactSupport != null && position == items.size) {
            return FEEDBACK_ITEM
        }
        if (items[position] is ArticleUi) {
            return ARTICLE_ITEM
        }
        if (items[position] is SectionUI) {
            return SECTION_ITEM
        }
        throw IllegalArgumentException()
    }

    /**
     * Each branch casts items[position]. The cast matches because the holder was created for the
     * view type that getItemViewType gave this same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ArticleViewHolder) {
            val article = items[position] as ArticleUi
            holder.binding.root.setOnClickListener(ArticleClickListener(holder, article))
            holder.binding.tvTitle.text = article.title
            // Null content shows as empty text, and the body stays hidden unless the article is
            // expanded.
            holder.binding.tvContent.text = article.content.orEmpty().toDisplayText()
            holder.binding.tvContent.isVisible = article.expanded
        }
        if (holder is SectionViewHolder) {
            val item = items[position] as SectionUI
            holder.binding.root.setOnClickListener(SelectionClickListener(holder, item, 0))
            holder.binding.tvTitle.text = item.name
        }
        if (holder is FeedbackViewHolder) {
            holder.binding.btnContactSupport.setOnClickListener(ActionClickListener(holder, 2))
            // The button label comes from the localized "feedback_title" string at bind time.
            holder.binding.btnContactSupport.text = holder.l10N.getString("feedback_title")
        }
    }
}
