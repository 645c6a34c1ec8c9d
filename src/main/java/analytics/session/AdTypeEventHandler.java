/*
 * Turns an ad-type event into one plain event whose key names the ad category and whose value is
 * "1". The event's adType is taken as 1-based and indexes the nested CASES table. The case number
 * found there picks the key string.
 */
package analytics.session;

public final class AdTypeEventHandler extends EventHandler {
    @Override
    public final Object handle(v4.TrackedEvent event, kotlin.coroutines.Continuation continuation) {
        int i = ((v4.AdTypeEvent) event).adType;
        String typeCode;
        // adType must be 1 to 4, because 0 or anything above 4 throws
        // ArrayIndexOutOfBoundsException before the switch runs; e.g. adType 3 reads CASES[2] = 3
        // and yields "SCREEN_ADS".
        switch (TypeSwitchMap.CASES[i - 1]) {
            case 1: typeCode = "NATIVE_ADS"; break;
            case 2: typeCode = "REWARD_ADS"; break;
            case 3: typeCode = "SCREEN_ADS"; break;
            case 4: typeCode = "OPENAPP_ADS"; break;
            // CASES holds only the values 1 to 4, so this branch runs only if the table is changed
            // to hold another value.
            default: throw new kotlin.NoWhenBranchMatchedException();
        }
        return kotlin.collections.CollectionsKt.listOf(new PlainEvent(typeCode, "1"));
    }

    // Maps an ad type's ordinal to the case number used in the switch above.
    public static final class TypeSwitchMap {
        /**
         * Filled once in the static block below and never reassigned; position n holds case n + 1,
         * so the lookup maps each adType to the case with the same number.
         */
        public static final int[] CASES;

        static {
            int[] cases = new int[4];
            try {
                cases[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                cases[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                cases[2] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                cases[3] = 4;
            } catch (NoSuchFieldError e) {}
            CASES = cases;
        }
    }
}
