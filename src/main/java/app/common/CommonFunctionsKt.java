/*
 * Small runtime helpers: a reflective bridge forwarding a method name and payload to
 * UnitySendMessage, element appending for joins, Kotlin Result failure boxing and unboxing, a
 * non-negative modulo and null-safe equality. The Unity player class is looked up once and cached
 * in unityPlayerClass for later calls.
 */
package app.common;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Result;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Objects;

public class CommonFunctionsKt {

    /**
     * Clase Unity Player.
     */
    public static Class<?> unityPlayerClass;

    /**
     * Envía un mensaje al juego de Unity.
     */
    public static final void sendUnityMessage(String methodName, String data) {
        try {
            // Class.forName runs only while the cache is empty; any failure, such as the class
            // being absent, is logged under tag e.e and swallowed so callers never see it.
            if (unityPlayerClass == null) {
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            }

            Class<?> unityPlayer = unityPlayerClass;
            if (unityPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unityPlayer");
                throw null;
            }

            Method method = unityPlayer.getMethod("UnitySendMessage", String.class, String.class, String.class);

            Class<?> unityPlayer2 = unityPlayerClass;
            if (unityPlayer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unityPlayer");
                throw null;
            }

            // The target object name is fixed to UnityFacebookSDKPlugin; only the method name and
            // data vary per call.
            method.invoke(unityPlayer2, "UnityFacebookSDKPlugin", methodName, data);
        } catch (Exception e) {
            Log.e("e.e", "Failed to send message to Unity", e);
        }
    }

    public static final void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        // Precedence: a non-null transform's result wins, then a CharSequence as is, then a
        // Character as one char, then String.valueOf, which turns null into "null".
        if (transform != null) {
            appendable.append((CharSequence)transform.invoke(element));
        } else if (element == null ? false : (element instanceof CharSequence)) {
            appendable.append((CharSequence)element);
        } else if (element instanceof Character) {
            appendable.append(((Character)element).charValue());
        } else {
            appendable.append((CharSequence)String.valueOf(element));
        }
    }

    public static final Object failureResult(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static final long positiveModulo(long value, long modulus) {
        long rem = value % modulus;
        // Java's % keeps the dividend's sign, so a negative remainder is shifted up: value -7 with
        // modulus 3 gives -1, then 2. A zero modulus throws ArithmeticException.
        return rem >= 0L ? rem : rem + modulus;
    }

    public static final void throwOnFailure(Object result) {
        // Success values return silently; a Result.Failure has its stored exception rethrown,
        // checked or not, without wrapping.
        if (!(result instanceof Result.Failure)) {
            return;
        }
        throw rethrowUnchecked(((result instanceof Result.Failure) ? (Result.Failure)result : null).exception);
    }

    public static Object requireNonNullProvided(Object t) {
        Objects.requireNonNull(t, "Cannot return null from a non-@Nullable @Provides method");
        return t;
    }

    public static boolean equalsNullable(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
