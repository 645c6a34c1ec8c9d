/*
 * Runs a dialog that asks the user to open system settings. It labels its texts and buttons from
 * the localizer and collects the view model's requirement state while the view is started. It
 * offers steps for the overlay permission, the fine location permission and the device's
 * auto-start settings. Two result launchers are registered in the constructor, one opening the
 * overlay settings screen and one requesting location access, and each callback is given this
 * fragment. afterOverlay keeps the step to run once the overlay step ends. dismissDialog posts
 * this fragment on the result bus and pops the navigation back stack.
 */
package com.hq.vpn.presentation.settings.requirements;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.flow.StateFlow;

import androidx.viewbinding.ViewBinding;

import com.hq.vpn.R;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

import app.ui.binding.SystemRequirementsDialogFragmentBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.judemanutd.autostarter.AutoStartPermissionHelper;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import location.LocationPermissionCallback;

import overlay.OverlayPermissionCallback;

import app.requirements.InjectableFragment;
import app.requirements.SystemRequirementsCollector;
import app.requirements.CloseRequirementsAction;
import app.requirements.RefreshRequirementsAction;
import resultbus.FragmentResultBus;

public final class SystemRequirementsDialogFragment extends InjectableFragment<SystemRequirementsDialogFragmentBinding> {

    public final SystemRequirementsBinder binder = SystemRequirementsBinder.INSTANCE;

    public final ViewModelLazy viewModel;

    /**
     * Launched with a package name; OverlayPermissionContract turns that into the intent for the
     * overlay settings screen.
     */
    public final ActivityResultLauncher overlayPermissionLauncher;

    /**
     * Launched with the fine location permission string; the system's answer goes to the location
     * callback.
     */
    public final ActivityResultLauncher locationPermissionLauncher;

    /**
     * Builds the intent that opens the screen for drawing over other apps for one package; the
     * launch input must be that package name as a String.
     */
    public final class OverlayPermissionContract extends ActivityResultContract {
        @Override
        public final Intent createIntent(final Context context, final Object input) {
            final String packageName = (String)input;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            // Lower-casing with Locale.ROOT keeps the comparison independent of the device
            // language; in a Turkish locale, for example, "I" would not become "i".
            final String lowerCase = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
            Intent intent3;
            // MIUI manages the overlay permission in its own security center
            if (Intrinsics.areEqual("xiaomi", lowerCase)) {
                final Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", packageName);
                intent3 = intent;
            }
            else {
                // Other devices use the platform action with a package: URI, which opens the page
                // for that one package.
                final Intent intent2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + packageName));
                intent3 = intent2;
            }
            return intent3;
        }

        @Override
        public final Object parseResult(final int resultCode, final Intent intent) {
            // The result code and data are ignored and TRUE is returned every time, so the
            // callback learns only that the screen was left, not whether access was granted.
            return Boolean.TRUE;
        }
    }
    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        final SystemRequirementsDialogFragmentBinding binding2 = (SystemRequirementsDialogFragmentBinding)binding;
        binding2.tvTitle.setText(this.getLocalizer().get("system_requirements_auto_start_title"));
        binding2.tvText.setText(this.getLocalizer().get("system_requirements_auto_start_text"));
        binding2.btnSkip.setText(this.getLocalizer().get("system_requirements_skip"));
        binding2.btnAllow.setText(this.getLocalizer().get("open_settings"));
        // getValue creates or fetches the view model here, so its saved-state handle must already
        // hold requirements, or the view model's constructor throws.
        final StateFlow stateFlow = ((SystemRequirementsViewModel) this.viewModel.getValue()).state;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The collector is given this fragment and runs only while the view lifecycle is at least
        // STARTED.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted((scope, cont) -> new SystemRequirementsCollector(stateFlow, this).collect(cont));
    }

    public SystemRequirementsDialogFragment() {
        super(R.layout.system_requirements_dialog_fragment);
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // Scoped to this fragment; the default creation extras carry the fragment's arguments into
        // the SavedStateHandle that the view model reads.
        this.viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SystemRequirementsViewModel.class), new ViewModelStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(ownerProducer, this));
        // Result launchers must be registered before the fragment is created; registering them in
        // the constructor meets that rule, so launching them later is allowed.
        this.overlayPermissionLauncher = (ActivityResultLauncher)this.registerForActivityResult(new OverlayPermissionContract(), new OverlayPermissionCallback(this));
        this.locationPermissionLauncher = (ActivityResultLauncher)this.registerForActivityResult(new RequestPermission(), new LocationPermissionCallback(this));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only if it is called before the dialog is built, so it runs here
        // in onCreate.
        this.setupDialog();
    }

    @Override
    public final Function1 bindingInflater() {
        final Function1<View,SystemRequirementsDialogFragmentBinding> binder = this.binder;
        return binder;
    }

    // Opens the vendor-specific auto-start settings matching the device brand, then closes the dialog.
    public final void openAutoStartSettings() {
        final AutoStartPermissionHelper helper = AutoStartPermissionHelper.Companion.getInstance();
        final Context context = this.requireContext();
        Objects.requireNonNull(helper);
        final String lowerCase = Build.BRAND.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        // dismissDialog runs as soon as this call returns, not when the user leaves the settings
        // screen.
        helper.getAutoStartPermission(context, true, false);
        this.dismissDialog();
    }

    public final void requestLocationPermission() {
        // 0 is PERMISSION_GRANTED. When access is already held, the launcher is skipped and the
        // dialog closes at once; otherwise the system prompt is shown and its answer goes to the
        // location callback.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            this.dismissDialog();
        }
        else {
            this.locationPermissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        }
    }

    public final void requestOverlayPermission(final Function0<Unit> function0) {
        // Below API 23 there is no runtime overlay grant, and when drawing over apps is already
        // allowed there is nothing to ask, so in both cases the next step runs at once.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this.requireActivity())) {
                try {
                    // After a successful launch the method returns without calling function0, so
                    // the next step then depends on the launcher's callback.
                    this.overlayPermissionLauncher.launch(this.requireActivity().getPackageName());
                    return;
                }
                catch (final ActivityNotFoundException ex) {
                    // If no activity handles the intent, the error is logged and the next step
                    // still runs at once, as if nothing had been asked.
                    timber.log.Timber.e(ex);
                }
            }
        }
        function0.invoke();
    }

    public final void dismissDialog() {
        // Tells the screen below (security settings) that the dialog closed, so it checks the
        // permissions again.
        FragmentResultBus.post(this);
        // findNavController needs this fragment to sit inside a navigation host; popping removes
        // the dialog's destination.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack();
    }

    public static final int DEFAULT_STATE = 0;

    /** The step after the overlay permission, for when the user comes back from its settings. */
    public kotlin.jvm.functions.Function0<Unit> afterOverlay;

    /** A plain dialog: no title. */
    public final void setupDialog() {
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, 0);
    }

    /** Unsecured Wi-Fi: the overlay permission, then the location permission. */
    public final void alwaysShowWiFiPermission() {
        // The action is kept in afterOverlay as well as passed on, so afterOverlayPermission can
        // run it once the overlay settings screen returns.
        afterOverlay = new CloseRequirementsAction(this);
        requestOverlayPermission(afterOverlay);
    }

    /** Auto start: the overlay permission, then the auto-start settings. */
    public final void openSettings() {
        // As above: the same action is kept for the return from the settings screen, and it runs
        // at once if no screen opens.
        afterOverlay = new RefreshRequirementsAction(this);
        requestOverlayPermission(afterOverlay);
    }

    /**
     * Runs the stored step. If no step was stored, because neither entry point ran first, the
     * dialog simply closes.
     */
    public final void afterOverlayPermission() {
        if (afterOverlay != null) {
            afterOverlay.invoke();
        } else {
            dismissDialog();
        }
    }

    /**
     * Delegates to requestLocationPermission and leaves afterOverlay untouched.
     */
    public final void locationPermission() {
        requestLocationPermission();
    }

    /** Declined: the dialog closes and nothing is asked. */
    public final void globalMode() {
        dismissDialog();
    }

    public final void close() {
        dismissDialog();
    }
}
