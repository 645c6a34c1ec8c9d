/*
 * Value object pairing a language id with its title; equals compares both null-safely and hashCode
 * combines them with the factor 31.
 */
package app.vpn;

import app.jalrinia.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class Language {

    public final String id;

    @Override
    public final String toString() {
        StringBuilder built = new StringBuilder("Language(id=");
        built.append(this.id);
        built.append(", title=");
        return StringBuilderHelper.appendChar(built, this.title, ')');
    }

    public final String title;
    public Language(String id, String title) {
        this.id = id;
        this.title = title;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Language)) {
            return false;
        }
        Language other = (Language) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Combined as id.hashCode() * 31 + title.hashCode(); for id "a" (97) and title "b" (98)
        // that is 3007 + 98 = 3105. Both fields must be non-null here, since the constructor does
        // not check them.
        int hashCode = this.id.hashCode() * 31;
        return this.title.hashCode() + hashCode;
    }
}
