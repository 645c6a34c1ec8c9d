/*
 * Callback run with one entry: it sets the shared navigated flag and passes the fixed destination,
 * the stored arguments, the entry and the default list eh.o_2.a to the controller.
 */
package app.navigation;

import android.os.Bundle;

import app.navigation.j_2;
import app.navigation.l_2;
import app.navigation.y;

public final class NavHostAction extends ph.j_2 implements oh.l_2 {
    public final l_2 controller;
    public final y destination;
    public final Bundle args;
    public final ph.n_2 navigated;

    public NavHostAction(ph.n_2 navigated, l_2 controller, y destination, Bundle bundle) {
        this.controller = controller;
        this.destination = destination;
        this.args = bundle;
        this.navigated = navigated;
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        j_2 entry = (j_2) obj;
        yh.g0_2.i(entry, "it");
        this.navigated.a = true;
        this.controller.a(this.destination, this.args, entry, eh.o_2.a);
        return dh.k_2.a;
    }
}
