/*
 * Maps period codes 1, 2 and 3 to Month, SixMonth and TwelveMonth; every other code returns the
 * text "null".
 */
package app.vpn;

public final class SubscriptionPeriods {
    public static String periodName(int i) {
        String name = "null";
        if (i == 1) {
            return "Month";
        }
        if (i == 2) {
            return "SixMonth";
        }
        if (i == 3) {
            return "TwelveMonth";
        }
        return name;
    }
}
