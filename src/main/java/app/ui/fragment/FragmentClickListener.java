/*
 * Several screens share this one click listener class, and the kind number chosen at construction
 * selects the action that runs on click. Each branch casts the stored fragment to the screen type
 * that its kind expects. The branch then forwards the click to that screen's view model, dismisses
 * the dialog or moves through the navigation controller. Only the cast checks that kind and
 * fragment belong together, so a mismatched pair fails with ClassCastException when the view is
 * clicked, not when the listener is created.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.navigation.NavigationExtensions;
import app.ui.scanner.ScannerClickJob;
import app.ui.settings.SettingsClickJob;
import app.vpn.MessengerApp;

import com.hq.vpn.R;
import com.hq.vpn.presentation.block.update.UpdateRequiredFragment;
import com.hq.vpn.presentation.block.update.UpdateRequiredViewModel;
import com.hq.vpn.presentation.code.scanner.ScannerFragment;
import com.hq.vpn.presentation.code.scanner.ScannerViewModel;
import com.hq.vpn.presentation.settings.SettingsFragment;
import com.hq.vpn.presentation.settings.SettingsViewModel;
import com.hq.vpn.presentation.settings.requirements.SystemRequirementsDialogFragment;
import com.hq.vpn.presentation.share.ShareFragment;
import com.hq.vpn.presentation.support.SupportFragment;
import com.hq.vpn.presentation.tunneling.TunnelingFragment;
import com.hq.vpn.presentation.vpn.VpnFragment;
import com.hq.vpn.presentation.vpn.time.remain.VpnRemainTimeDialogFragment;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 map to fixed screens, and any other value falls
     * through to the remaining-time dialog branch.
     */
    public final int kind;
    public final Fragment fragment;
    public FragmentClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                UpdateRequiredFragment updateRequiredFragment = (UpdateRequiredFragment) this.fragment;
                UpdateRequiredViewModel viewModel = updateRequiredFragment.getViewModel();
                boolean checked = viewModel.checked;
                // Sends Checked or Unchecked depending on the checked flag last written to the
                // view model, for example by UpdateRequiredToggleHandler.
                viewModel.actions.send(checked ? UpdateRequiredViewModel.Action.Checked.INSTANCE : UpdateRequiredViewModel.Action.Unchecked.INSTANCE);
                return;
            }
            case 1: {
                ScannerFragment scannerFragment = (ScannerFragment) this.fragment;
                ScannerViewModel viewModel = scannerFragment.getViewModel();
                // The job runs in the view model's scope, so it keeps running after the click
                // returns and is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScannerClickJob(viewModel, null));
                return;
            }
            case 2: {
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                SettingsViewModel viewModel = settingsFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsClickJob(viewModel, null));
                return;
            }
            case 3: {
                SystemRequirementsDialogFragment systemRequirementsDialogFragment = (SystemRequirementsDialogFragment) this.fragment;
                systemRequirementsDialogFragment.dismiss();
                return;
            }
            case 4: {
                ShareFragment shareFragment = (ShareFragment) this.fragment;
                shareFragment.getViewModel().share(MessengerApp.WhatsApp);
                return;
            }
            case 5: {
                SupportFragment supportFragment = (SupportFragment) this.fragment;
                NavHostFragment.findNavController(supportFragment).navigateUp();
                return;
            }
            case 6: {
                TunnelingFragment tunnelingFragment = (TunnelingFragment) this.fragment;
                tunnelingFragment.getViewModel().setTunnelingMode(2);
                return;
            }
            case 7: {
                VpnFragment vpnFragment = (VpnFragment) this.fragment;
                // Navigates through NavigationExtensions rather than calling the controller
                // directly, with a directions object that carries only the about-screen action id
                // and no arguments.
                NavigationExtensions.navigate(NavHostFragment.findNavController(vpnFragment), new ActionOnlyNavDirections(R.id.navToAboutFragment));
                return;
            }
            // Reached for kind 8 and for any other unexpected value, which then also casts the
            // fragment to VpnRemainTimeDialogFragment.
            default: {
                VpnRemainTimeDialogFragment vpnRemainTimeDialogFragment = (VpnRemainTimeDialogFragment) this.fragment;
                NavHostFragment.findNavController(vpnRemainTimeDialogFragment).navigateUp();
                return;
            }
        }
    }
}
