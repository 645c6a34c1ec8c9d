/*
 * Maps integer connection-state codes to names: 1 Init, 2 Saved, 3 ServerNotFound, 4
 * PremiumExpired; any other code, 0 included, yields the text "null".
 */
package app.vpn;

public final class ConnectionStateNames {
    public static String stateName(int i) {
        if (i == 1) {
            return "Init";
        }
        if (i == 2) {
            return "Saved";
        }
        String name = "ServerNotFound";
        if (i != 3) {
            name = "PremiumExpired";
            if (i != 4) {
                return "null";
            }
        }
        return name;
    }
}
