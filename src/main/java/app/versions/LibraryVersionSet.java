/*
 * Produces one text value listing library/version pairs. A fixed part is built once from the set
 * passed at construction, and a live part is built from the shared set in ComponentState each time
 * getValue runs.
 */
package app.versions;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class LibraryVersionSet implements ComponentInfo {
    public final String value;
    public final ComponentState base;

    public LibraryVersionSet(Set<LibraryVersionBase> set, ComponentState componentState) {
        // The given set is turned into a string here, so later changes to that set do not affect
        // value.
        this.base = componentState;
        this.value = LibraryVersionSet.joinLibraries(set);
    }

    /**
     * Joins entries as name/version separated by single spaces, in the set's iteration order. For
     * example, {a/1, b/2} gives "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinLibraries(Set<LibraryVersionBase> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionBase> it = set.iterator();
        while (true) {
            boolean hasMore = false;
            if (it.hasNext()) {
                LibraryVersionBase next = it.next();
                sb.append(next.getLibraryName());
                sb.append('/');
                sb.append(next.getVersion());
                if (it.hasNext()) {
                    hasMore = true;
                }
                if (hasMore) {
                    sb.append(' ');
                }
            } else {
                return sb.toString();
            }
        }
    }

    @Override
    public final String getValue() {
        // The shared set is its own lock; take a snapshot each time it is read.
        Set libraries;
        synchronized ((Set) this.base.libraries) {
            libraries = Collections.unmodifiableSet(new LinkedHashSet((Set) this.base.libraries));
        }
        // With no live libraries the fixed part is returned unchanged, which avoids a trailing
        // space.
        if (libraries.isEmpty()) {
            return this.value;
        }
        // Example: value "a/1" with live set {c/3} yields "a/1 c/3".
        StringBuilder sb = new StringBuilder().append(this.value).append(' ');
        return sb.append(LibraryVersionSet.joinLibraries(libraries)).toString();
    }
}
