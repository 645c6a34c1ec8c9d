/*
 * Kotlin no-argument function object, shared through INSTANCE, that returns the same fixed string
 * constant on every invoke call.
 */
package app.di.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildHashSupplier extends Lambda implements Function0 {
    public static final BuildHashSupplier INSTANCE = new BuildHashSupplier();

    public BuildHashSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "c6ca6faa19d1707d7e2d5d1a0237421f9b27522e";
    }
}
