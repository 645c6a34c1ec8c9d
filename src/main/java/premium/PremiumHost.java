package premium;

import enums.EnumValues;

import paywalls.Paywall;

public final class PremiumHost {
    public Paywall paywall;
    public androidx.activity.result.ActivityResultLauncher fragmentManager;

    /**
     * Holds the ordinal-to-case table. An entry stays 0 when its constant is missing at runtime,
     * so a switch on it takes the default branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[EnumValues.values(2).length];
            try {
                iArr[EnumValues.ordinal(1)] = 1;
            } catch (NoSuchFieldError e) {
                // constant absent at runtime; leave unmapped
            }
            try {
                iArr[EnumValues.ordinal(2)] = 2;
            } catch (NoSuchFieldError e) {
                // constant absent at runtime; leave unmapped
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
