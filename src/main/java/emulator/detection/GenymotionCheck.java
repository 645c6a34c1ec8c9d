/*
 * Returns true when the manufacturer string contains Genymotion anywhere, case-sensitively, so
 * "Genymotion Inc" matches but "genymotion" does not.
 */
package emulator.detection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GenymotionCheck extends Lambda implements Function1 {
    public static final GenymotionCheck instance = new GenymotionCheck();

    @Override
    public final Object invoke(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        return Boolean.valueOf(StringsKt.contains(deviceInfo.manufacturer, "Genymotion", false));
    }

    public GenymotionCheck() {
        super(1);
    }
}
