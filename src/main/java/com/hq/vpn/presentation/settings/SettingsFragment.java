/*
 * Builds the settings screen. Once the view exists, it sets the toolbar title and the texts for
 * the notifications warning, auto-protect and notifications rows from localized strings. It also
 * attaches click handlers for back, the warning block and both rows. A warning tap launches a
 * SettingsAction coroutine in the view model's scope. Two view model flows, the state and a
 * separate stream, are each collected by their own collector while the view lifecycle is at least
 * started.
 */
package com.hq.vpn.presentation.settings;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import ui.hilt.SettingsAction;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import callbacks.LayoutClickListener;

import app.ui.fragment.FragmentClickListener;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.binding.SettingsFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import app.ui.fragment3.FragmentClickHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import localization.LocalizedStringProvider;

import androidx.lifecycle.LifecycleOwnerKt;

import ui.hilt.HiltFragment;
import settingsui.SettingsStateCollector;
import settingsui.SettingsStreamCollector;

public final class SettingsFragment extends HiltFragment<SettingsFragmentBinding> {
    public static final int INITIAL_STATE = 0;
    /**
     * Shared function that turns the inflated root view into the typed binding; it is what
     * bindingInflater() hands out.
     */
    public final SettingsFragmentBinder bindingInflater;
    /**
     * The view model is created on the first getViewModel() call and then reused from this
     * fragment's ViewModelStore.
     */
    public final ViewModelLazy viewModelDelegate;
    /**
     * Assigned from outside after construction; getLocalizer() throws while it is still null, so
     * it must be set before onViewCreated.
     */
    public LocalizedStringProvider localizer;

    public SettingsFragment() {
        super(com.hq.vpn.R.layout.settings_fragment);
        this.bindingInflater = SettingsFragmentBinder.INSTANCE;
        // Both the store provider and the factory provider use this owner, which scopes the view
        // model to this fragment rather than its activity.
        SettingsOwnerProvider settingsOwnerProvider = new SettingsOwnerProvider(this);
        // Default creation extras are read lazily, only when the view model is actually built.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsViewModelStoreProvider(settingsOwnerProvider), () -> getDefaultViewModelCreationExtras(), new SettingsViewModelFactoryProvider(settingsOwnerProvider, this));
    }

    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizedStringProvider = this.localizer;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        // Throws UninitializedPropertyAccessException naming the property; the next throw is
        // unreachable and only ends the method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("l10N");
        throw null;
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final Function1 bindingInflater() {
        return this.bindingInflater;
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The binding is read from the base class field, and the null check fails fast if the view
        // has not been bound yet.
        SettingsFragmentBinding settingsFragmentBinding = (SettingsFragmentBinding) this.binding;
        Intrinsics.checkNotNull(settingsFragmentBinding);
        ToolbarBinding toolbarBinding = settingsFragmentBinding.toolbar;
        toolbarBinding.backButton.setOnClickListener(new FragmentClickListener(this, 2));
        toolbarBinding.titleText.setText(getLocalizer().getString("settings_title"));
        settingsFragmentBinding.warningTitle.setText(getLocalizer().getString("settings_notifications_warning_title"));
        settingsFragmentBinding.warningText.setText(getLocalizer().getString("settings_notifications_warning_text"));
        settingsFragmentBinding.autoProtectText.setText(getLocalizer().getString("settings_auto_protect"));
        // Both status labels are preset to the localized on text here, before any state has been
        // collected.
        settingsFragmentBinding.autoProtectStatus.setText(getLocalizer().getString("state_on"));
        settingsFragmentBinding.notificationsText.setText(getLocalizer().getString("settings_notifications"));
        settingsFragmentBinding.notificationsStatus.setText(getLocalizer().getString("state_on"));
        // The action runs in viewModelScope, so it is not tied to the view and is cancelled only
        // when the view model is cleared; both getViewModel() calls return the same instance.
        settingsFragmentBinding.warningLayout.setOnClickListener(v -> BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsAction(getViewModel(), null)));
        settingsFragmentBinding.autoProtectLayout.setOnClickListener(new LayoutClickListener(this, 2));
        settingsFragmentBinding.notificationsLayout.setOnClickListener(new FragmentClickHandler(this, 3));
        StateFlow state = getViewModel().state;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // State and stream get separate coroutines, so each suspends on its own flow without
        // blocking the other; both pause below started and end with the view lifecycle.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new SettingsStateCollector(state, null, this));
        Flow stream = getViewModel().stream;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner2, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2).launchWhenStarted(new SettingsStreamCollector(stream, null, this));
    }
}
