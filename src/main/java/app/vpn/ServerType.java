/*
 * Two server kinds, each carrying a string value identical to its constant name.
 */
package app.vpn;

public enum ServerType {
    Normal("Normal"),
    Optimal("Optimal");

    public final String value;

    ServerType(String value) {
        this.value = value;
    }
    public final String getValue() {
        return this.value;
    }
}
