package resultbus;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

/**
 * Passes results between the screens of the navigation host: a screen observes a key with
 * observe(), a dialog closing over it posts with post(). The listener runs while the observing
 * fragment is at least started.
 */
public final class FragmentResultBus {
    /** The key under which the system requirements dialog reports that it was closed. */
    public static final String REQUIREMENTS_RESULT = "system_requirements_result";

    private FragmentResultBus() {
    }

    public static void observe(Fragment fragment, FragmentResultListener listener) {
        fragment.getParentFragmentManager().setFragmentResultListener(REQUIREMENTS_RESULT, fragment, listener);
    }

    public static void post(Fragment fragment) {
        // is_granted tells the screen below whether the location permission the dialog asked for is held.
        android.os.Bundle result = new android.os.Bundle();
        result.putBoolean("is_granted", androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED);
        fragment.getParentFragmentManager().setFragmentResult(REQUIREMENTS_RESULT, result);
    }
}
