/*
 * Shared stateless function, reachable through INSTANCE, that maps a destination y to its b field
 * after yh.g0_2.i checks the argument.
 */
package app.navigation;

import app.navigation.y;

public final class SelectDestination extends ph.j_2 implements oh.l_2 {
    public static final SelectDestination INSTANCE = new SelectDestination();

    public SelectDestination() {
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        y destination = (y) obj;
        yh.g0_2.i(destination, "it");
        return destination.b;
    }
}
