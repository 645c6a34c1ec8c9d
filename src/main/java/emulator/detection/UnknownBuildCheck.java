/*
 * Returns true when the fingerprint starts with unknown, compared case-sensitively.
 */
package emulator.detection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownBuildCheck extends Lambda implements Function1 {
    public static final UnknownBuildCheck instance = new UnknownBuildCheck();

    @Override
    public final Object invoke(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        // Only the start counts, so unknown/x/y matches, while Unknown/x/y or a fingerprint with
        // unknown later in it does not.
        return Boolean.valueOf(StringsKt.startsWith(deviceInfo.fingerprint, "unknown", false));
    }

    public UnknownBuildCheck() {
        super(1);
    }
}
