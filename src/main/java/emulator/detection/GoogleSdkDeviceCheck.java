package emulator.detection;

import oh.l_2;

import ph.j_2;

import yh.g0_2;

public final class GoogleSdkDeviceCheck extends j_2 implements l_2 {
    public static final GoogleSdkDeviceCheck instance = new GoogleSdkDeviceCheck();

    @Override
    public final Object i(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        g0_2.i(deviceInfo, "it");
        return Boolean.valueOf(g0_2.b(deviceInfo.product, "google_sdk"));
    }

    public GoogleSdkDeviceCheck() {
        super(1);
    }
}
