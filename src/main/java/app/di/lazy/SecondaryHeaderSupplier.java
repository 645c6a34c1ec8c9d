package app.di.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Token supplier of the secondary client's BearerAuthInterceptor: the fixed value that
 * BuildHashSupplier gives; INSTANCE is the shared copy.
 */
public final class SecondaryHeaderSupplier extends Lambda implements Function0 {
    public static final SecondaryHeaderSupplier INSTANCE = new SecondaryHeaderSupplier();

    public SecondaryHeaderSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return BuildHashSupplier.INSTANCE.invoke();
    }
}
