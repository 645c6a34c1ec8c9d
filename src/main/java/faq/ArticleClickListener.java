/*
 * Click listener for an article row that forwards the article captured at construction to the
 * owning view holder's onSelect callback.
 */
package faq;

import android.view.View;

import app.article.ArticleUi;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleClickListener implements View.OnClickListener {
    public final FaqAdapter.ArticleViewHolder owner;

    public final ArticleUi articleUI;

    public ArticleClickListener(FaqAdapter.ArticleViewHolder owner, ArticleUi articleUI) {
        this.owner = owner;
        this.articleUI = articleUI;
    }

    @Override
    public final void onClick(View view) {
        FaqAdapter.ArticleViewHolder holder = owner;
        ArticleUi articleUI = this.articleUI;

        // Both captured values must be non-null, or the click fails before the callback runs.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(articleUI, "$articleUI");

        holder.getOnSelect().invoke(articleUI);
    }
}
