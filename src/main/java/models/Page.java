/*
 * Immutable value holding a title, a highlighted title, body text and an int image. equals,
 * hashCode and toString are all based on these four fields, so two pages built from equal
 * arguments compare and hash alike.
 */
package models;

import app.navigation.ServiceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Page {

    public final String title;

    public final String highlightTitle;

    public final String text;

    public final int image;

    public Page(String title, String highlightTitle, String text, int image) {
        super();
        this.title = title;
        this.highlightTitle = highlightTitle;
        this.text = text;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page page = (Page) obj;
        // Intrinsics.areEqual is null-safe, so equals tolerates null strings.
        if (!Intrinsics.areEqual(title, page.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(highlightTitle, page.highlightTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, page.text)) {
            return false;
        }
        return image == page.image;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with title.hashCode() * 31, chains scaledHash over highlightTitle and
        // then text, and adds image last; title must be non-null here even though equals accepts
        // null.
        return ServiceUtils.scaledHash(text, ServiceUtils.scaledHash(highlightTitle, title.hashCode() * 31, 31), 31) + image;
    }

    @Override
    public final String toString() {
        // Output has the form Page(title=..., highlightTitle=..., text=..., image=...).
        return new StringBuilder("Page(title=").append(title).append(", highlightTitle=").append(highlightTitle)
                .append(", text=").append(text).append(", image=").append(image).append(')').toString();
    }
}
