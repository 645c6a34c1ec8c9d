/*
 * Returns true when the model contains the phrase Android SDK built for x86, case-sensitively. A
 * model such as "Android SDK built for x86_64" also matches, because contains accepts longer
 * strings.
 */
package emulator.detection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class X86SdkCheck extends Lambda implements Function1 {
    public static final X86SdkCheck instance = new X86SdkCheck();

    @Override
    public final Object invoke(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        return Boolean.valueOf(StringsKt.contains(deviceInfo.model, "Android SDK built for x86", false));
    }

    public X86SdkCheck() {
        super(1);
    }
}
