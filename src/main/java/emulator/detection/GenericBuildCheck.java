package emulator.detection;

import oh.l_2;

import ph.j_2;

import wh.m_2;

import yh.g0_2;

public final class GenericBuildCheck extends j_2 implements l_2 {
    public static final GenericBuildCheck instance = new GenericBuildCheck();

    @Override
    public final Object i(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        g0_2.i(deviceInfo, "it");
        return Boolean.valueOf(m_2.q(deviceInfo.fingerprint, "generic", false));
    }

    public GenericBuildCheck() {
        super(1);
    }
}
