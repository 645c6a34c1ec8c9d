/*
 * Returns true only when the product is exactly google_sdk. areEqual is null-tolerant equality, so
 * a longer value such as google_sdk_x86 does not match.
 */
package emulator.detection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSdkDeviceCheck extends Lambda implements Function1 {
    public static final GoogleSdkDeviceCheck instance = new GoogleSdkDeviceCheck();

    @Override
    public final Object invoke(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        return Boolean.valueOf(Intrinsics.areEqual(deviceInfo.product, "google_sdk"));
    }

    public GoogleSdkDeviceCheck() {
        super(1);
    }
}
