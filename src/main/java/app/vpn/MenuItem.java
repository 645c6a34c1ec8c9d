/*
 * Value object pairing a page with a link string, compared on both fields and hashed with the
 * factor 31 in page-then-link order.
 */
package app.vpn;

import app.jalrinia.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem {

    @Override
    public final String toString() {
        StringBuilder built = new StringBuilder("MenuItem(page=");
        built.append(this.page);
        built.append(", link=");
        return StringBuilderHelper.appendChar(built, this.link, ')');
    }

    public final String link;
    public final String page;
    public MenuItem(String page, String link) {
        this.page = page;
        this.link = link;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuItem)) {
            return false;
        }
        MenuItem other = (MenuItem) o;
        if (!Intrinsics.areEqual(this.page, other.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Order matters: page is multiplied by 31 before link is added, so page "a" with link "b"
        // gives 3105 while page "b" with link "a" gives 98*31 + 97 = 3135. Neither field is
        // null-checked, and both must be non-null here.
        int hashCode = this.page.hashCode() * 31;
        return this.link.hashCode() + hashCode;
    }
}
