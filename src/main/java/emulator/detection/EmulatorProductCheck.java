/*
 * Flags the device when the model string contains Emulator, matched case-sensitively because the
 * ignore-case flag is false.
 */
package emulator.detection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EmulatorProductCheck extends Lambda implements Function1 {
    public static final EmulatorProductCheck instance = new EmulatorProductCheck();

    @Override
    public final Object invoke(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        // For example, a model of "Android Emulator" yields true, while "android emulator" yields
        // false.
        return Boolean.valueOf(StringsKt.contains(deviceInfo.model, "Emulator", false));
    }

    public EmulatorProductCheck() {
        super(1);
    }
}
