/*
 * Callback run with one entry: it sets the shared navigated flag and hands the controller the
 * entries from the shared cursor through this one. It then moves the cursor past the entry, so a
 * later call starts after it.
 */
package app.navigation;

import android.os.Bundle;

import java.util.List;

import app.navigation.j_2;
import app.navigation.l_2;

public final class BackStackEntryHandler extends ph.j_2 implements oh.l_2 {
    public final ph.n_2 navigated;
    public final l_2 controller;
    public final ph.o_2 nextIndex;
    public final List<j_2> entries;
    public final Bundle args;

    public BackStackEntryHandler(ph.n_2 navigated, List<j_2> list, ph.o_2 nextIndex, l_2 controller, Bundle bundle) {
        this.navigated = navigated;
        this.controller = controller;
        this.nextIndex = nextIndex;
        this.entries = list;
        this.args = bundle;
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        j_2 entry = (j_2) obj;
        yh.g0_2.i(entry, "entry");
        this.navigated.a = true;
        List<j_2> list = this.entries;
        int indexOf = list.indexOf(entry);
        // If indexOf finds no match, the default list from eh.o_2.a is passed and the cursor stays
        // put.
        List list2 = eh.o_2.a;
        if (indexOf != -1) {
            // Hands over the entries not yet consumed, up to and including this one.
            list2 = list.subList(this.nextIndex.a, indexOf + 1);
            // With the cursor at 0 and the entry at index 2, entries 0 to 2 are passed and the
            // cursor becomes 3.
            this.nextIndex.a = indexOf + 1;
        }
        this.controller.a(entry.b, this.args, entry, list2);
        return dh.k_2.a;
    }
}
