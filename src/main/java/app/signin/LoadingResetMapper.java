/*
 * State mapper, passed as a Kotlin function, that marks sign-in as loading.
 */
package app.signin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingResetMapper extends Lambda implements Function1 {
    public static final LoadingResetMapper INSTANCE = new LoadingResetMapper();

    public LoadingResetMapper() {
        super(1);
    }

    public final Object invoke(Object obj) {
        SignInState state = (SignInState) obj;
        Intrinsics.checkNotNullParameter(state, "it");
        // Mask 14 (bits 2, 4 and 8) keeps email, password and errors from the input; bit 1 is
        // clear, so loading becomes true.
        return SignInState.copy$default(state, true, null, null, null, 14);
    }
}
