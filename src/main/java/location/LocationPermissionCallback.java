package location;

import androidx.activity.result.ActivityResultCallback;

import com.hq.vpn.presentation.settings.requirements.SystemRequirementsDialogFragment;

/**
 * Result of the system requirements dialog's location permission request: the dialog closes
 * either way; the screen below checks the permission again when it gets the dialog's result.
 */
public final class LocationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final SystemRequirementsDialogFragment fragment;

    public LocationPermissionCallback(SystemRequirementsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        fragment.dismissDialog();
    }
}
