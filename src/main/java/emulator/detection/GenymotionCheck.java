package emulator.detection;

import oh.l_2;

import ph.j_2;

import wh.q_2;

import yh.g0_2;

public final class GenymotionCheck extends j_2 implements l_2 {
    public static final GenymotionCheck instance = new GenymotionCheck();

    @Override
    public final Object i(Object o) {
        DeviceInfo deviceInfo = (DeviceInfo) o;
        g0_2.i(deviceInfo, "it");
        return Boolean.valueOf(q_2.s(deviceInfo.manufacturer, "Genymotion"));
    }

    public GenymotionCheck() {
        super(1);
    }
}
