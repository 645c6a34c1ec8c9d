/*
 * One click listener shared by several screens, where caseIndex is fixed at construction and
 * selects which fragment action a click triggers. Each branch casts the stored fragment to the
 * type its case expects, so the index and the fragment passed must agree or the click throws
 * ClassCastException. Most branches hand the work to the screen's view model, either by launching
 * a coroutine in its viewModelScope or by calling it directly.
 */
package app.ui.fragment3;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import app.onboard.collect.OnboardNextAction;
import app.privacy.collect.PrivacyAction;
import app.requirements.RefreshRequirementsAction;
import app.tunneling.SelectAllAction;
import app.vpn.MessengerApp;

import com.hq.vpn.presentation.code.scanner.ScannerFragment;
import com.hq.vpn.presentation.onboard.OnboardFragment;
import com.hq.vpn.presentation.onboard.OnboardViewModel;
import com.hq.vpn.presentation.privacy.PrivacyFragment;
import com.hq.vpn.presentation.privacy.PrivacyViewModel;
import com.hq.vpn.presentation.settings.SettingsFragment;
import com.hq.vpn.presentation.settings.SettingsViewModel;
import com.hq.vpn.presentation.settings.requirements.SystemRequirementsDialogFragment;
import com.hq.vpn.presentation.share.ShareFragment;
import com.hq.vpn.presentation.tunneling.TunnelingFragment;
import com.hq.vpn.presentation.tunneling.TunnelingViewModel;

import kotlin.jvm.internal.Intrinsics;

import ui.hilt.SettingsAction;

public final class FragmentClickHandler implements View.OnClickListener {
    public final Fragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(this.caseIndex)
    {
    case 0:
        ScannerFragment scannerFragment = (ScannerFragment) this.fragment;
        // Kotlin's checkNotNullParameter fails at once if the stored fragment is null; each case
        // repeats this check.
        Intrinsics.checkNotNullParameter(scannerFragment, "this$0");
        // Requests the camera permission through the fragment's activity-result launcher, whose
        // registered callback receives the outcome.
        scannerFragment.permissionLauncher.launch("android.permission.CAMERA");
        return;
    case 1:
        OnboardFragment onboardFragment = (OnboardFragment) this.fragment;
        Intrinsics.checkNotNullParameter(onboardFragment, "this$0");
        OnboardViewModel onboardViewModel = onboardFragment.getViewModel();
        // Starts OnboardNextAction in the view model's scope, so it is cancelled along with the
        // view model; cases 2 and 3 follow the same pattern.
        BuildersKt.launch(ViewModelKt.getViewModelScope(onboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnboardNextAction(onboardViewModel, null));
        return;
    case 2:
        PrivacyFragment privacyFragment = (PrivacyFragment) this.fragment;
        Intrinsics.checkNotNullParameter(privacyFragment, "this$0");
        PrivacyViewModel privacyViewModel = privacyFragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(privacyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrivacyAction(privacyViewModel, null));
        return;
    case 3:
        SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
        Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
        SettingsViewModel settingsViewModel = settingsFragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsAction(settingsViewModel, null));
        return;
    case 4:
        SystemRequirementsDialogFragment systemRequirementsDialogFragment = (SystemRequirementsDialogFragment) this.fragment;
        Intrinsics.checkNotNullParameter(systemRequirementsDialogFragment, "this$0");
        // The refresh action is passed to requestOverlayPermission, not invoked here.
        systemRequirementsDialogFragment.requestOverlayPermission(new RefreshRequirementsAction(systemRequirementsDialogFragment));
        return;
    case 5:
        ShareFragment shareFragment = (ShareFragment) this.fragment;
        Intrinsics.checkNotNullParameter(shareFragment, "this$0");
        // Shares with a fixed MessengerApp constant.
        shareFragment.getViewModel().share(MessengerApp.Telegram);
        return;
    default:
        // Every caseIndex other than 0 to 5 lands here.
        TunnelingFragment tunnelingFragment = (TunnelingFragment) this.fragment;
        Intrinsics.checkNotNullParameter(tunnelingFragment, "this$0");
        TunnelingViewModel tunnelingViewModel = tunnelingFragment.getViewModel();
        // Select all unless everything is already selected.
        boolean selectAll = ((TunnelingViewModel.State) tunnelingViewModel.state.getValue()).selectedCount
                != ((TunnelingViewModel.State) tunnelingViewModel.state.getValue()).totalCount;
        // E.g. 3 of 5 selected passes true, 5 of 5 passes false, and 0 of 0 also passes false.
        SelectAllAction selectAllAction = new SelectAllAction(tunnelingViewModel, selectAll, null);
        // Unlike the other view-model cases, this one goes through ScreenHelpers.launchIn with the
        // IO scheduler.
        app.ui2.ScreenHelpers.launchIn(tunnelingViewModel, DefaultIoScheduler.INSTANCE, selectAllAction);
        return;
    }
}

    public FragmentClickHandler(Fragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Chooses the branch in onClick: values 0 to 5 map to specific screens, and anything else goes
     * to the tunneling screen.
     */
    public final int caseIndex;
}
