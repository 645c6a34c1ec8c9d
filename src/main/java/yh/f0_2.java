package yh;

/** R8 outline: the null check of an unboxed enum value (0 stands for null). */
public final class f0_2 {
    private f0_2() {
    }

    public static void a(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
