package premium;

/**
 * The ways to give the e-mail on the buy-premium screen, kept as int codes (1-based ordinals) the
 * way PremiumHost's switch map reads them: 1 is the e-mail form, 2 is Google sign-in.
 */
public final class EnumValues {
    private EnumValues() {
    }

    /** The codes of an enum with {@code count} constants: 1 to count. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** The ordinal of the constant with {@code code}. */
    public static int ordinal(int code) {
        return code - 1;
    }
}
