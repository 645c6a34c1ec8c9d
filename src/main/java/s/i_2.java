package s;

/**
 * R8 outline of the remaining-time dialog's ad state (VpnRemainTimeViewModel.AdState), an enum that
 * R8 unboxed to ints 1..4 (0 stands for null).
 */
public final class i_2 {
    private i_2() {
    }

    /** The ordinal of an unboxed value (also its hash code). */
    public static int b(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** The unboxed values of an enum of [count] entries, in declaration order. */
    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
