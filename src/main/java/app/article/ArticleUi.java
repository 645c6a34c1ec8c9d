/*
 * Immutable value object for one FAQ article holding its id, title, body and expanded flag, with
 * equality, hashing and string form built over all four fields.
 */
package app.article;



import kotlin.jvm.internal.Intrinsics;

public final class ArticleUi extends FaqItemUI {
    public final long id;
    public final String title;
    public final String content;
    public final boolean expanded;

    /**
     * The class is printed as ArticleUI and the expanded flag as isExpanded, so the output does
     * not match the Java names exactly.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("ArticleUI(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", isExpanded=");
        return builder.append(this.expanded).append(')').toString();
    }

    public ArticleUi(long id, String title, String content, boolean expanded) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.expanded = expanded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleUi)) {
            return false;
        }
        ArticleUi articleUi = (ArticleUi) obj;
        if (this.id != articleUi.id) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so a null title or content does not
        // throw.
        if (!Intrinsics.areEqual(this.title, articleUi.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, articleUi.content)) {
            return false;
        }
        return this.expanded == articleUi.expanded;
    }

    public final int hashCode() {
        // The long id is folded to an int by XORing its high and low 32 bits. Each later field is
        // added after multiplying by 31, a null string counts as 0, and expanded counts as 1 or 0.
        int hashCode = (((((((int) (this.id ^ (this.id >>> 32))) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.content != null ? this.content.hashCode() : 0)) * 31) + (this.expanded ? 1 : 0);
        return hashCode;
    }

    /** The article body (the Kotlin callers name it text). */
    public final String getText() {
        return content;
    }
}
