package emulator.detection;

import oh.l_2;

import ph.j_2;

import wh.m_2;

import yh.g0_2;

public final class GoogleSdkFingerprintCheck extends j_2 implements l_2 {
    public static final GoogleSdkFingerprintCheck instance = new GoogleSdkFingerprintCheck();

    @Override
    public final Object i(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        g0_2.i(deviceInfo, "it");
        return Boolean.valueOf(
                m_2.q(deviceInfo.fingerprint, "google/sdk_gphone_", false)
                        &&
                        m_2.k(deviceInfo.fingerprint, ":user/release-keys")
                        &&
                        g0_2.b(deviceInfo.manufacturer, "Google")
                        &&
                        m_2.q(deviceInfo.product, "sdk_gphone_", false)
                        &&
                        g0_2.b(deviceInfo.brand, "google")
                        &&
                        m_2.q(deviceInfo.model, "sdk_gphone_", false)
        );
    }

    public GoogleSdkFingerprintCheck() {
        super(1);
    }
}
