/*
 * Recognises an SDK phone image only when six Build fields agree at once: the fingerprint's prefix
 * and suffix, an exact manufacturer and brand, and the product and model prefixes.
 */
package emulator.detection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleSdkFingerprintCheck extends Lambda implements Function1 {
    public static final GoogleSdkFingerprintCheck instance = new GoogleSdkFingerprintCheck();

    @Override
    public final Object invoke(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        Intrinsics.checkNotNullParameter(deviceInfo, "it");
        // Every condition must hold, and && stops at the first false one. For example, fingerprint
        // google/sdk_gphone_x86/x:user/release-keys with manufacturer Google still fails if the
        // brand is Google, because the brand comparison is exact and lowercase.
        return Boolean.valueOf(
                StringsKt.startsWith(deviceInfo.fingerprint, "google/sdk_gphone_", false)
                        &&
                        StringsKt.endsWith(deviceInfo.fingerprint, ":user/release-keys", false)
                        &&
                        Intrinsics.areEqual(deviceInfo.manufacturer, "Google")
                        &&
                        StringsKt.startsWith(deviceInfo.product, "sdk_gphone_", false)
                        &&
                        Intrinsics.areEqual(deviceInfo.brand, "google")
                        &&
                        StringsKt.startsWith(deviceInfo.model, "sdk_gphone_", false)
        );
    }

    public GoogleSdkFingerprintCheck() {
        super(1);
    }
}
