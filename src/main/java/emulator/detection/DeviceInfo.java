package emulator.detection;

import android.os.Build;

import yh.g0_2;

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
        g0_2.i(fingerprint, "fingerprint");
        g0_2.i(manufacturer, "manufacturer");
        g0_2.i(brand, "brand");
        g0_2.i(model, "model");
        g0_2.i(product, "product");
        g0_2.i(device, "device");
        this.fingerprint = fingerprint;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.model = model;
        this.product = product;
        this.device = device;
    }
}
