/*
 * Attaches one throwable to another as a suppressed exception when the platform level allows it,
 * and otherwise delegates to the superclass a. The SDK level is read once, by reflection, in the
 * nested holder.
 */
package exception.suppression;

import lh.a_2;

import yh.g0_2;

public class SuppressingThrowableStrategy extends a_2 {
    @Override
    public final void a(Throwable cause, Throwable exception) {
        g0_2.i(cause, "cause");
        g0_2.i(exception, "exception");
        // An unknown SDK level is treated as supporting suppressed exceptions
        if (SdkIntHolder.sdkInt == null || SdkIntHolder.sdkInt
                .intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.a(cause, exception);
        }
    }

    public static final class SdkIntHolder {
        public static final Integer sdkInt;

        static {
            Integer i = null;
            try {
                // Reflection lets this run without the Android classes: a missing class or field
                // lands in the catch and leaves the level null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
                if (obj instanceof Integer) {
                    i = (Integer) obj;
                }
            } catch (Throwable unused) {
                i = null;
            }
            // A zero or negative level also becomes null, so it takes the addSuppressed path as
            // well.
            sdkInt = (i == null || i.intValue() <= 0) ? null : i;
        }
    }
}
