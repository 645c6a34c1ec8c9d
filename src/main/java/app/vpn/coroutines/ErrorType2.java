/*
 * Error categories, each carrying a lowercase string that toString returns instead of the constant
 * name, for example AD_CANCELED prints as ad_canceled.
 */
package app.vpn.coroutines;

public enum ErrorType2 {
    TIMEOUT("timeout"),
    INTERNET("internet"),
    PERMISSIONS("permissions"),
    CONFIGURATION("configuration"),
    ACCOUNT("account"),
    AUTH("auth"),
    AD_CANCELED("ad_canceled");

    public final String value;

    ErrorType2(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
