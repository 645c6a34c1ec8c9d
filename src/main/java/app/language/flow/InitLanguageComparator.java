package app.language.flow;

import com.hq.vpn.presentation.language.InitLanguageFragment;

import app.vpn.Language;

import yh.g0_2;

// Puts the language matching the fragment's current locale first.
public final class InitLanguageComparator<T> implements java.util.Comparator {
    public final InitLanguageFragment fragment;
    
    public InitLanguageComparator(InitLanguageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final int compare(java.lang.Object first, java.lang.Object second) {
        // Both items are cast to Language, so any other element type throws ClassCastException.
        // The locale is read on every comparison and must not change mid-sort.
        return e4.i_2.g(!g0_2.b(((Language) first).code, fragment.getLanguageManager().getCurrentLocale().toString()),
                !g0_2.b(((Language) second).code, fragment.getLanguageManager().getCurrentLocale().toString()));
    }
}
