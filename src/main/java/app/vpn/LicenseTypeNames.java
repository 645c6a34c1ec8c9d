package app.vpn;

/**
 * Only codes 1 to 3 are named; a new license type needs a branch here.
 */
public final class LicenseTypeNames {
    // Codes other than 1..3 end in a NullPointerException
    public static String typeName(int i) {
        if (i == 1) {
            return "AD_VIEW";
        }
        if (i == 2) {
            return "TRIAL";
        }
        if (i != 3) {
            throw null;
        }
        return "SUBSCRIPTION";
    }
}
