package overlay;

import androidx.activity.result.ActivityResultCallback;

import com.hq.vpn.presentation.settings.requirements.SystemRequirementsDialogFragment;

/**
 * Back from the system's "display over other apps" settings (the result carries no grant): goes
 * on with the step that follows the overlay permission for the requirements shown.
 */
public final class OverlayPermissionCallback implements ActivityResultCallback<Object> {
    public final SystemRequirementsDialogFragment fragment;

    public OverlayPermissionCallback(SystemRequirementsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        fragment.afterOverlayPermission();
    }
}
