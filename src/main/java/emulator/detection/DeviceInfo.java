/*
 * Captures six identity strings from android.os.Build into an immutable holder, which every
 * emulator check reads as its only input. The constructor reads Build itself and ignores its
 * argument, so every instance made on one device holds the same values.
 */
package emulator.detection;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    public final String brand;
    public final String device;
    public final String fingerprint;
    public final String manufacturer;
    public final String model;
    public final String product;

    public DeviceInfo(String unused) {
        String fingerprint = Build.FINGERPRINT;
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String product = Build.PRODUCT;
        String device = Build.DEVICE;
        // These Kotlin null checks make construction throw if any Build field is null, so the
        // checks never dereference a null string later.
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(device, "device");
        this.fingerprint = fingerprint;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.model = model;
        this.product = product;
        this.device = device;
    }
}
