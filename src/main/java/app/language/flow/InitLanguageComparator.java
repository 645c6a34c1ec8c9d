/*
 * Orders Language items so the one whose id equals the current locale string comes first.
 */
package app.language.flow;

import com.hq.vpn.presentation.language.InitLanguageFragment;

import app.vpn.Language;

import kotlin.jvm.internal.Intrinsics;

// Puts the language matching the fragment's current locale first.
public final class InitLanguageComparator<T> implements java.util.Comparator {
    public final InitLanguageFragment fragment;
    
    public InitLanguageComparator(InitLanguageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final int compare(java.lang.Object first, java.lang.Object second) {
        // compareValues puts false before true; with locale en_US, a Language with id en_US maps
        // to false and sorts ahead, while any two non-matching ids compare as 0 and keep their
        // relative order under a stable sort.
        return kotlin.comparisons.ComparisonsKt.compareValues(!Intrinsics.areEqual(((Language) first).id, fragment.localizer.getLocale().toString()),
                !Intrinsics.areEqual(((Language) second).id, fragment.localizer.getLocale().toString()));
    }
}
