/*
 * Returns true when the build fingerprint begins with generic, compared case-sensitively.
 */
package emulator.detection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GenericBuildCheck extends Lambda implements Function1 {
    public static final GenericBuildCheck instance = new GenericBuildCheck();

    @Override
    public final Object invoke(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        // Only the prefix counts, so generic/sdk/x matches, while Generic/sdk/x or a fingerprint
        // with generic later in it does not.
        return Boolean.valueOf(StringsKt.startsWith(deviceInfo.fingerprint, "generic", false));
    }

    public GenericBuildCheck() {
        super(1);
    }
}
