package premium;


import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public final class PremiumHost {
    public GoogleSignInClient googleSignInClient;
    public androidx.activity.result.ActivityResultLauncher activityResultLauncher;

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

    public androidx.activity.result.ActivityResultLauncher getSignInLauncher() {
        return activityResultLauncher;
    }

    /** The launcher of Google's sign-in activity, registered by the fragment in onCreate. */
    public void setSignInLauncher(androidx.activity.result.ActivityResultLauncher launcher) {
        this.activityResultLauncher = launcher;
    }

    /** Starts Google sign-in; its result goes to the launcher's callback. */
    @SuppressWarnings("unchecked")
    public void signIn() {
        activityResultLauncher.launch(googleSignInClient.getSignInIntent());
    }
}
