/*
 * Shows the notification settings screen. It inflates its layout through the shared binder, fills
 * the texts from the localizer, and wires click listeners to the toolbar back button and both
 * setting rows. On creation it reads whether fine location access is granted, stores that on the
 * view model, and starts a coroutine in the view model's scope with the same flag. Once the view
 * exists, it collects the view model's state and event flows while the view lifecycle is at least
 * started, and it observes the result bus with a permission-granted callback. The view model is
 * created lazily and scoped to this fragment.
 */
package com.hq.vpn.presentation.settings.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.flow.SharedFlow;

import androidx.viewbinding.ViewBinding;

import app.about.ActionClickListener;
import app.about.FragmentClickListener;

import com.hq.vpn.R;

import androidx.core.content.ContextCompat;

import app.ui.binding.SettingsNotificationsFragmentBinding;
import app.ui.binding.ToolbarBinding;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import localization.LocalizedStringProvider;

import hilt.fragment.HiltBindingFragment;
import hilt.fragment.PermissionGrantedCallback;
import hilt.fragment.PermissionStateCollector;
import hilt.fragment.UpdatePermissionStatusContinuation;
import hilt.fragment.ViewStateCollector;

import app.ui.fragment2.OptionClickListener;

public final class SettingsNotificationsFragment extends HiltBindingFragment<SettingsNotificationsFragmentBinding> {

    public final ViewModelLazy viewModel;

    public LocalizedStringProvider localizer;

    public final SettingsNotificationsBinder binder = SettingsNotificationsBinder.INSTANCE;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        boolean granted = true;
        super.onCreate(savedInstanceState);
        SettingsNotificationsViewModel model = this.getViewModel();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is held; any other value,
        // such as -1 for denied, clears the flag.
        if (ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.ACCESS_FINE_LOCATION")
                != 0) {
            granted = false;
        }
        // The flag is written to the model synchronously, before the coroutine below is started.
        model.isUpdating = granted;
        // onCreate runs again whenever the fragment is recreated, so the check and this launch
        // repeat while the view model stays the same. Work in the view model's scope outlives the
        // view and is cancelled only when the view model is cleared.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdatePermissionStatusContinuation(model, granted, null));
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ViewBinding binding = this.binding;
        // checkNotNull throws a NullPointerException if the binding field is still null at this
        // point.
        Intrinsics.checkNotNull(binding);
        SettingsNotificationsFragmentBinding binding2 = (SettingsNotificationsFragmentBinding) binding;
        ToolbarBinding toolbar = binding2.vgToolbar;
        toolbar.backButton.setOnClickListener(new FragmentClickListener(this, 6));
        toolbar.titleText.setText(this.getLocalizer().get("settings_notifications_title"));
        binding2.tvAllNotificationsTitle.setText(this.getLocalizer().get("settings_notifications_all_title"));
        binding2.tvWifiAlertsTitle.setText(this.getLocalizer().get("settings_security_notifications_wifi_title"));
        binding2.tvWifiAlertsSubTitle.setText(this.getLocalizer().get("settings_security_notifications_wifi_text"));
        binding2.vgAllNotifications.setOnClickListener(new ActionClickListener(this, 4));
        binding2.vgWifiAlerts.setOnClickListener(new OptionClickListener(this, 2));
        kotlinx.coroutines.flow.StateFlow stateFlow = this.getViewModel().state;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // launchWhenStarted runs the collector only while the view lifecycle is at least STARTED,
        // and the scope ends with the view, so collection never outlives it.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new ViewStateCollector(stateFlow, null, this));
        SharedFlow eventFlow = this.getViewModel().eventFlow;
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenStarted(new PermissionStateCollector(eventFlow, null, this));
        resultbus.FragmentResultBus.observe(this, new PermissionGrantedCallback(this)::invoke);
    }

    public SettingsNotificationsFragment() {
        super(R.layout.settings_notifications_fragment);
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The lazy resolves on the first getViewModel call. The store provider yields this
        // fragment's own store, the lambda supplies the default creation extras, and the factory
        // provider picks the fragment's default factory, so the view model lives in this
        // fragment's store.
        this.viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsNotificationsViewModel.class), new ViewModelStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(ownerProducer, this));
    }

    @Override
    public final Function1 bindingInflater() {
        // Returns the shared binder instance, so every instance of this fragment uses the same
        // inflater object.
        Function1<View,SettingsNotificationsFragmentBinding> binding = this.binder;
        return binding;
    }

    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizedStringProvider = this.localizer;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        // The call above always throws UninitializedPropertyAccessException while the field is
        // null, so throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("l10N");
        throw null;
    }

    public final SettingsNotificationsViewModel getViewModel() {
        // The first call creates or fetches the view model; later calls return the same instance
        // held by the lazy.
        return (SettingsNotificationsViewModel) this.viewModel.getValue();
    }
}
