package securitysettings;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentResultListener;

import com.hq.vpn.presentation.settings.security.SettingsSecurityFragment;

/**
 * When the system requirements dialog closes, checks again whether location and overlay are
 * granted (as onCreate does) and tells the view model, so an unsecured Wi-Fi choice can go on.
 */
public final class SecurityResultObserver implements FragmentResultListener {
    public final SettingsSecurityFragment fragment;

    public SecurityResultObserver(SettingsSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        boolean location = ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean overlay = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(fragment.requireActivity());
        fragment.getViewModel().updateCurrentPermissionStatus(location && overlay);
    }
}
