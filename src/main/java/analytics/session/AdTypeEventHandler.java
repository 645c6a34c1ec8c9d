package analytics.session;

public final class AdTypeEventHandler extends EventHandler {
    @Override
    public final Object handle(v4.TrackedEvent event, ih.d_2 continuation) {
        int i = ((v4.AdTypeEvent) event).adType;
        String typeCode;
        // Ad types whose slot in CASES was never filled hold 0, which reaches the default branch
        // and throws.
        switch (TypeSwitchMap.CASES[s.i_2.b(i)]) {
            case 1: typeCode = "NATIVE_ADS"; break;
            case 2: typeCode = "REWARD_ADS"; break;
            case 3: typeCode = "SCREEN_ADS"; break;
            case 4: typeCode = "OPENAPP_ADS"; break;
            default: throw new dh.f_2();
        }
        // Each supported ad type yields one PlainEvent with value "1".
        return e4.i_2.p(new PlainEvent(typeCode, "1"));
    }

    // Maps an ad type's ordinal to the case number used in the switch above.
    public static final class TypeSwitchMap {
        public static final int[] CASES;

        static {
            int[] cases = new int[s.i_2.c(4).length];
            try {
                cases[s.i_2.b(1)] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                cases[s.i_2.b(2)] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                cases[s.i_2.b(3)] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                cases[s.i_2.b(4)] = 4;
            } catch (NoSuchFieldError e) {}
            CASES = cases;
        }
    }
}
