/*
 * Returns true when the model contains google_sdk anywhere, case-sensitively.
 */
package emulator.detection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSdkProductCheck extends Lambda implements Function1 {
    public static final GoogleSdkProductCheck instance = new GoogleSdkProductCheck();

    @Override
    public final Object invoke(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        // The primitive result is autoboxed to Boolean here instead of going through
        // Boolean.valueOf as the other checks do, and the result is the same.
        return StringsKt.contains(deviceInfo.model, "google_sdk", false);
    }

    public GoogleSdkProductCheck() {
        super(1);
    }
}
