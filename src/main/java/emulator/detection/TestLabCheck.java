package emulator.detection;

import i8.f0_2;

import oh.l_2;

import ph.j_2;

import yh.g0_2;

public final class TestLabCheck extends j_2 implements l_2 {
    public static final TestLabCheck instance = new TestLabCheck();

    public TestLabCheck() {
        super(1);
    }

    @Override
    public final Object i(Object o) {
        g0_2.i((DeviceInfo) o, "it");
        return Boolean.valueOf(g0_2.b(f0_2.d(), "1"));
    }
}
