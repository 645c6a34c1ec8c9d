/*
 * Returns true only when both brand and device start with generic, case-sensitively.
 */
package emulator.detection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GenericHardwareCheck extends Lambda implements Function1 {
    public static final GenericHardwareCheck instance = new GenericHardwareCheck();

    @Override
    public final Object invoke(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        // Both prefixes are required, so brand generic_x86 with device foo yields false, and &&
        // skips the device test once the brand test fails.
        return Boolean.valueOf(
                StringsKt.startsWith(deviceInfo.brand, "generic", false)
                        &&
                StringsKt.startsWith(deviceInfo.device, "generic", false)
        );
    }

    public GenericHardwareCheck() {
        super(1);
    }
}
