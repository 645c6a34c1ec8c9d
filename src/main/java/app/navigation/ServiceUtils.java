/*
 * scaledHash adds an offset to a string's hashCode and multiplies the sum. loadServices returns an
 * iterator over one Android coroutine exception pre-handler and rethrows any failure as
 * ServiceConfigurationError.
 */
package app.navigation;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceUtils {
    public static int scaledHash(String str, int addend, int multiplier) {
        // Overflow wraps as Java int arithmetic does; a hash of 10, addend 2 and multiplier 31
        // gives 372.
        return (str.hashCode() + addend) * multiplier;
    }

    /** The name FeedbackViewModel.State.hashCode calls scaledHash by. */
    public static int combineHash(String str, int addend, int multiplier) {
        return scaledHash(str, addend, multiplier);
    }

    public static Iterator loadServices() {
        try {
            return Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}
