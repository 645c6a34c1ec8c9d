/*
 * Gathers the ten device checks into one fixed list of predicates over DeviceInfo, each returning
 * a Boolean, so a caller can run every entry against a single DeviceInfo.
 */
package emulator.detection;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EmulatorChecks {

    /**
     * The list keeps this order, so any code that iterates it sees the checks in this sequence.
     */
    public static final List<Function1<DeviceInfo, Boolean>> checks = CollectionsKt.listOf(new Function1[]{GoogleSdkFingerprintCheck.instance,
            GenericBuildCheck.instance,
            UnknownBuildCheck.instance,
            GoogleSdkProductCheck.instance,
            EmulatorProductCheck.instance,
            X86SdkCheck.instance,
            GenymotionCheck.instance,
            GenericHardwareCheck.instance,
            GoogleSdkDeviceCheck.instance,
            TestLabCheck.instance});

    public static final EmulatorChecks INSTANCE = new EmulatorChecks();
}
