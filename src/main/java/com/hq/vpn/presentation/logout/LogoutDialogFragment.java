/*
 * Shows a logout confirmation dialog with a localized title, text and Yes/No buttons, backed by a
 * LogoutViewModel scoped to this fragment. The view model is created lazily through the store and
 * factory producers, both fed by one FragmentOwnerProvider wrapping this fragment. Once the view
 * exists, the view model's events and loading state are each collected in the view lifecycle's
 * scope while it is started.
 */
package com.hq.vpn.presentation.logout;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.internal.m0_2;
import com.hq.vpn.R;

import databinding.LogoutDiadlogBinding;

import app.feedback.ui.FragmentActionClickListener;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import logoutui.BaseFragment;
import app.logout.LogoutEffectCollector;
import app.logout.LogoutLoadingCollector;

import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class LogoutDialogFragment extends BaseFragment<LogoutDiadlogBinding> {

    /**
     * Returned by getBindingInflater so the base class can build the binding from the inflated
     * logout_diadlog layout.
     */
    public final BindingInflater bindingInflater = BindingInflater.INSTANCE;

    public final ViewModelLazy viewModelDelegate;

    public LogoutDialogFragment() {
        super(R.layout.logout_diadlog);
        FragmentOwnerProvider ownerProvider = new FragmentOwnerProvider(this);
        // No view model is built here. The first getViewModel call builds or fetches it from this
        // fragment's ViewModelStore, using the fragment's default factory and creation extras.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(LogoutViewModel.class),
                new ViewModelStoreProducer(ownerProvider),
                () -> getDefaultViewModelCreationExtras(),
                new ViewModelFactoryProducer(ownerProvider, this)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs once per fragment instance, before any view exists, unlike the collectors in
        // onViewCreated, which restart with each new view.
        observeState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        ViewBinding viewBinding = this.viewBinding;
        // Throws if the base class has not yet set the binding when this callback runs.
        Intrinsics.checkNotNull(viewBinding);
        LogoutDiadlogBinding binding = (LogoutDiadlogBinding) viewBinding;

        // Texts are looked up by key from the localizer each time the view is created, so a
        // recreated view gets them again.
        binding.tvTitle.setText(getLocalizer().format2("logout_title"));
        binding.tvText.setText(getLocalizer().format2("logout_text"));
        binding.btnYes.setText(getLocalizer().format2("select_yes"));
        binding.btnNo.setText(getLocalizer().format2("select_no"));

        binding.btnNo.setOnClickListener(new m0_2(this, 2));

        binding.btnYes.setOnClickListener(new FragmentActionClickListener(
                this,
                1
        ));

        // Collection is tied to the view lifecycle rather than the fragment's. It is suspended
        // below STARTED and cancelled when the view is destroyed, and a recreated view launches a
        // fresh collector.
        Flow events = getViewModel().events;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner)
                .launchWhenStarted(new LogoutEffectCollector(
                        events,
                        null,
                        this
                ));

        // state is a StateFlow, so the new collector receives the current loading value as soon as
        // it starts.
        StateFlow state = getViewModel().state;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner1, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner1)
                .launchWhenStarted(new LogoutLoadingCollector(
                        state,
                        null,
                        this
                ));

    }


    @Override
    public final Function1 getBindingInflater() {
        return bindingInflater;
    }

    /**
     * The first call creates or fetches the view model; later calls return the same instance for
     * as long as the fragment's store keeps it.
     */
    public final LogoutViewModel getViewModel() {
        return (LogoutViewModel) viewModelDelegate.getValue();
    }
}
