package emulator.detection;

import e4.i_2;

import java.util.List;

import oh.l_2;

public final class EmulatorChecks {

    public static final List<l_2<DeviceInfo, Boolean>> checks = i_2.q(new l_2[]{GoogleSdkFingerprintCheck.instance,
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
