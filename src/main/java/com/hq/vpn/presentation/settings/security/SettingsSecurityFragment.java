/*
 * Drives the security settings screen. On view creation it fills every label and the toolbar title
 * from the string provider in l10N, attaches click listeners to the back button and three option
 * groups, starts collectors for the view model's uiState and effectFlow on the view lifecycle, and
 * registers a result observer. The view model is created lazily through the sibling store and
 * factory providers, which all share one producer returning this fragment. Each onResume combines
 * the location and overlay permission checks into one flag and reports it to the view model.
 */
package com.hq.vpn.presentation.settings.security;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.about.ActionClickListener;

import app.ui.binding.SettingsSecurityFragmentBinding;
import app.ui.binding.ToolbarBinding;

import app.ui.fragment2.MenuActionClickListener;
import app.ui.fragment2.OptionClickListener;
import app.ui.fragment2.ScreenActionClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import localization.LocalizedStringProvider;

import resultbus.FragmentResultBus;

import securitysettings.SecurityEventCollector;
import securitysettings.SecurityResultObserver;
import securitysettings.SecurityStateCollector;
import securitysettings.SettingsBindingFragment;

public final class SettingsSecurityFragment
extends SettingsBindingFragment<SettingsSecurityFragmentBinding> {
    public static final int ZERO;
    /**
     * Shared Binder singleton handed out by getBindingFactory; every call returns this same
     * object.
     */
    public final SettingsSecurityFragment$Binder binder;
    /**
     * Must be assigned before onViewCreated or any getL10N call; nothing in this class assigns it.
     */
    public LocalizedStringProvider l10N;
    /**
     * Lazy view-model handle; the view model itself is built on the first getViewModel call, not
     * in the constructor.
     */
    public final ViewModelLazy viewModel$delegate;
    
    static {
        ZERO = 0;
    }
    
    public SettingsSecurityFragment() {
        super(com.hq.vpn.R.layout.settings_security_fragment);
        this.binder = SettingsSecurityFragment$Binder.INSTANCE;
        final SettingsSecurityFragment$FragmentProvider fragmentProvider = new SettingsSecurityFragment$FragmentProvider(this);
        // Store and factory providers share fragmentProvider, so both resolve to this fragment:
        // the view model lives in this fragment's ViewModelStore and is built by its default
        // factory. The creation-extras lambda runs only when the view model is created, so it
        // reads the extras current at that moment.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsSecurityViewModel.class), new SettingsSecurityFragment$ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(), new SettingsSecurityFragment$FactoryProvider(fragmentProvider, this));
    }
    
    @Override
    public final Function1 getBindingFactory() {
        return this.binder;
    }
    
    /**
     * Throws UninitializedPropertyAccessException naming l10N while the field is still null; the
     * following throw null is never reached because that call always throws.
     */
    public final LocalizedStringProvider getL10N() {
        LocalizedStringProvider l10N = this.l10N;
        if (l10N == null) {
            Intrinsics.throwUninitializedPropertyAccessException("l10N");
            throw null;
        }
        return l10N;
    }
    
    public final SettingsSecurityViewModel getViewModel() {
        // The first call creates or fetches the view model through the providers set up in the
        // constructor; ViewModelLazy caches it for later calls.
        return ((SettingsSecurityViewModel)this.viewModel$delegate.getValue());
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Granted only when fine location is allowed and overlays may be drawn.
        boolean granted = false;
        // checkSelfPermission returns 0, PERMISSION_GRANTED, only when fine location has been
        // granted.
        final boolean hasLocationPermission = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
        int sdkInt = Build.VERSION.SDK_INT;
        int canDrawOverlays;
        // Overlay permission is queried only on API 23 and up; on older releases the check is
        // skipped and counts as allowed. For example, API 22 with location granted yields true,
        // while API 30 with location granted but overlays denied yields false.
        if (sdkInt >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this.requireActivity())) {
            canDrawOverlays = 0;
        }
        else {
            canDrawOverlays = 1;
        }
        if (hasLocationPermission && canDrawOverlays != 0) {
            granted = true;
        }
        // Runs on every resume, so a permission changed while the fragment was paused is reported
        // once it returns.
        this.getViewModel().updateCurrentPermissionStatus(granted);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ViewBinding binding = this.binding;
        // The inherited binding must already be set when this callback runs; checkNotNull throws
        // otherwise.
        Intrinsics.checkNotNull(binding);
        final SettingsSecurityFragmentBinding settingsSecurityFragmentBinding = (SettingsSecurityFragmentBinding)binding;
        // Every label is fetched by key from l10N, so the string provider must be in place before
        // the view is created.
        settingsSecurityFragmentBinding.tvWarningText.setText(this.getL10N().getString("settings_security_warning_text"));
        settingsSecurityFragmentBinding.tvAlwaysOnTitle.setText(this.getL10N().getString("settings_security_always_on_title"));
        settingsSecurityFragmentBinding.tvAlwaysOnSubTitle.setText(this.getL10N().getString("settings_security_always_on_text"));
        settingsSecurityFragmentBinding.tvUnsecuredTitle.setText(this.getL10N().getString("settings_security_wifi_title"));
        settingsSecurityFragmentBinding.tvUnsecuredSubTitle.setText(this.getL10N().getString("settings_security_wifi_text"));
        settingsSecurityFragmentBinding.tvOffTitle.setText(this.getL10N().getString("settings_security_off_title"));
        settingsSecurityFragmentBinding.tvOffSubTitle.setText(this.getL10N().getString("settings_security_off_text"));
        final ToolbarBinding toolbar = settingsSecurityFragmentBinding.vgToolbar;
        // Click handling lives in the listener classes, each built with this fragment and an
        // integer argument.
        toolbar.backButton.setOnClickListener(new ActionClickListener(this, 5));
        toolbar.titleText.setText(this.getL10N().getString("settings_security_title"));
        settingsSecurityFragmentBinding.vgAlwaysOn.setOnClickListener(new OptionClickListener(this, 3));
        settingsSecurityFragmentBinding.vgWifi.setOnClickListener(new MenuActionClickListener(this, 3));
        settingsSecurityFragmentBinding.vgOff.setOnClickListener(new ScreenActionClickListener(this, 5));
        final SecurityStateCollector securityStateCollector = new SecurityStateCollector(this.getViewModel().uiState, null, this);
        final LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // launchWhenStarted runs the collector only while the view lifecycle is at least STARTED,
        // suspends it otherwise, and cancels it when the view is destroyed, so collection ends
        // with the view.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(securityStateCollector);
        final SecurityEventCollector securityEventCollector = new SecurityEventCollector(this.getViewModel().effectFlow, null, this);
        final LifecycleOwner eventLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(eventLifecycleOwner, "viewLifecycleOwner");
        // Effects run in a second coroutine on the same view-lifecycle scope, independent of the
        // state collector.
        LifecycleOwnerKt.getLifecycleScope(eventLifecycleOwner).launchWhenStarted(securityEventCollector);
        // Registered after both collectors, once per onViewCreated call.
        FragmentResultBus.observe(this, new SecurityResultObserver(this));
    }
}
