/*
 * Looks at the DeviceInfo only for a null check, and returns true only when f0_2.d() returns a
 * value equal to the string 1.
 */
package emulator.detection;

import i8.f0_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class TestLabCheck extends Lambda implements Function1 {
    public static final TestLabCheck instance = new TestLabCheck();

    public TestLabCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast still throws unless the argument is a DeviceInfo.
        Intrinsics.checkNotNullParameter((DeviceInfo) o, "it");
        return Boolean.valueOf(Intrinsics.areEqual(f0_2.d(), "1"));
    }
}
