/*
 * Function that compares a given string with the stored route through yh.g0_2.b and returns that
 * result.
 */
package app.navigation;

public final class RouteMatcher extends ph.j_2 implements oh.l_2 {
    public final String route;

    public RouteMatcher(String str) {
        this.route = str;
        super(1);
    }

    @Override
    public final Object i(Object obj) {
        return yh.g0_2.b((String) obj, this.route);
    }
}
