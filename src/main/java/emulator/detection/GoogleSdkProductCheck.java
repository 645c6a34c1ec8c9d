package emulator.detection;

import oh.l_2;

import ph.j_2;

import wh.q_2;

import yh.g0_2;

public final class GoogleSdkProductCheck extends j_2 implements l_2 {
    public static final GoogleSdkProductCheck instance = new GoogleSdkProductCheck();

    @Override
    public final Object i(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        g0_2.i(deviceInfo, "it");
        return q_2.s(deviceInfo.model, "google_sdk");
    }

    public GoogleSdkProductCheck() {
        super(1);
    }
}
