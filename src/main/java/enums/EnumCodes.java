package enums;

/**
 * Hash of an enum kept as its int code (1-based ordinal), as hashCode() of data classes holding
 * such a code uses it.
 */
public final class EnumCodes {
    private EnumCodes() {
    }

    public static int hashOf(int code) {
        return Integer.hashCode(code);
    }
}
