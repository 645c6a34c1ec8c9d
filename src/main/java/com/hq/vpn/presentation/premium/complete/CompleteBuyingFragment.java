/*
 * Shows the screen that follows a completed purchase and connects it to its view model. The
 * constructor prepares a lazily created CompleteBuyingViewModel whose store and factory both come
 * from this fragment, through FragmentOwner, StoreOwner and FactoryProvider. When the view exists,
 * onViewCreated registers a back-press callback, fills the toolbar and wires the enter button. It
 * then starts three coroutines on the view lifecycle that collect the view model's effects, state
 * and events. l10n must be assigned before that point, because the toolbar title is read from it.
 */
package com.hq.vpn.presentation.premium.complete;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.qrcode.collect.GlobalModeClickListener;

import app.ui.binding.CompleteBuyingFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import localization.LocalizedStringProvider;

import screens.BackPressedCallback;
import premium.complete.flow.BaseFragment;
import screens.EffectsCollector;
import screens.EventsCollector;
import screens.StateCollector;

public final class CompleteBuyingFragment extends BaseFragment<CompleteBuyingFragmentBinding> {

    /**
     * Returned by getBindingInflater; its invoke throws if the layout lacks any required child
     * view.
     */
    public final BindingFactory bindingInflater = BindingFactory.INSTANCE;

    public final ViewModelLazy viewModel;

    public LocalizedStringProvider l10n;

    public static final int DEFAULT_INT = 0;

    @Override
    public final Function1<View, CompleteBuyingFragmentBinding> getBindingInflater() {
        return bindingInflater;
    }

    public CompleteBuyingFragment() {
        super(com.hq.vpn.R.layout.complete_buying_fragment);
        FragmentOwner ownerProducer = new FragmentOwner(this);
        // No view model is created here: the ViewModelLazy builds or fetches it on the first
        // getViewModel call, using this fragment's default creation extras.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompleteBuyingViewModel.class), new StoreOwner(ownerProducer), () -> getDefaultViewModelCreationExtras(), new FactoryProvider(ownerProducer, this));
    }

    public final CompleteBuyingViewModel getViewModel() {
        return (CompleteBuyingViewModel) viewModel.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException while l10n is unassigned, so every caller,
     * including onViewCreated, must run after l10n has been set.
     */
    public final LocalizedStringProvider getL10n() {
        LocalizedStringProvider localizedStringProvider = l10n;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("l10N");
        throw null;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Without an activity no callback is registered. Passing this as the lifecycle owner means
        // the dispatcher uses the callback only while the fragment is started and drops it when
        // the fragment is destroyed.
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(this, new BackPressedCallback());
            }
        }
        ViewBinding binding = this.binding;
        // The binding must already be set when the view is created; a null binding throws here
        // instead of failing later on a field access.
        Intrinsics.checkNotNull(binding);
        CompleteBuyingFragmentBinding completeBuyingFragmentBinding = (CompleteBuyingFragmentBinding) binding;
        // Clearing the drawable leaves the toolbar without a back icon.
        completeBuyingFragmentBinding.toolbar.backButton.setImageDrawable(null);
        completeBuyingFragmentBinding.toolbar.titleText.setText(getL10n().getString("premium_manual"));
        completeBuyingFragmentBinding.btnEnter.setOnClickListener(new GlobalModeClickListener(this, 1));

        // Each flow is collected on the view's lifecycle rather than the fragment's. The
        // collectors therefore end with the view, and launchWhenStarted pauses them while the view
        // is below STARTED.
        final SharedFlow effectsFlow = getViewModel().effects;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

        // This is the first getViewModel call in this method, so the lazy view model already
        // exists by the time the state and events flows are read.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new EffectsCollector(effectsFlow, null, this));

        final StateFlow stateFlow = getViewModel().state;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");

        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenStarted(new StateCollector(stateFlow, null, this));

        final SharedFlow eventsFlow = getViewModel().events;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");

        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3).launchWhenStarted(new EventsCollector(eventsFlow, null, this));
    }
}
