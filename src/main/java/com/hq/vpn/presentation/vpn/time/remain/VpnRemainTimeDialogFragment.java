/*
 * Shows the remaining-time dialog with a close button, an ad label and reward controls. It is
 * driven by a VpnRemainTimeViewModel scoped to this fragment and by an AdRewardController assigned
 * from outside. The constructor only prepares a lazy view model, which is built on the first
 * getViewModel call. onViewCreated fills the ad label, wires the close button, then launches four
 * collectors in the view lifecycle scope. They cover the view model's state, command and effect
 * flows and the controller's stateFlow, each pausing below STARTED and ending with the view.
 */
package com.hq.vpn.presentation.vpn.time.remain;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import ads.AdRewardController;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.hq.vpn.R;

import databinding.VpnRemainTimeDialogFragmentBinding;

import app.ui.fragment.FragmentClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import remaintime.BaseRemainDialogFragment;
import vpn.remain.collect.CanceledStateCollector;
import vpn.remain.collect.DialogEventCollector;
import vpn.remain.collect.FlagStateCollector;
import vpn.remain.collect.RemainUiCollector;

import kotlin.jvm.internal.Intrinsics;

public final class VpnRemainTimeDialogFragment extends BaseRemainDialogFragment<VpnRemainTimeDialogFragmentBinding> {

    public VpnRemainTimeDialogFragment() {
        super(R.layout.vpn_remain_time_dialog_fragment);
        VpnRemainTimeDialogFragment$FragmentSupplier fragmentSupplier = new VpnRemainTimeDialogFragment$FragmentSupplier(this);
        // One FragmentSupplier feeds both the store and factory suppliers, scoping the view model
        // to this fragment; creation extras are fetched through a lambda only when the view model
        // is built.
        this.viewModelDelegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VpnRemainTimeViewModel.class),
                new VpnRemainTimeDialogFragment$ViewModelStoreSupplier(fragmentSupplier),
                () -> getDefaultViewModelCreationExtras(), new VpnRemainTimeDialogFragment$ViewModelFactorySupplier(fragmentSupplier, this));
    }

    public final VpnRemainTimeDialogFragment$ViewBinder bindingInflater = VpnRemainTimeDialogFragment$ViewBinder.INSTANCE;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Not assigned in this class; it must be set before onViewCreated runs, or that method throws.
     */
    public AdRewardController rewardAdController;
    public Boolean isRewardReady;

    public static final int DEFAULT_AD_STATE = 0;

    @Override
    public final Function1 getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.q0();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        VpnRemainTimeDialogFragmentBinding currentBinding = (VpnRemainTimeDialogFragmentBinding) super.viewBinding;
        // Throws if the base class has not set viewBinding before this callback.
        Intrinsics.checkNotNull(currentBinding);
        VpnRemainTimeDialogFragmentBinding binding = currentBinding;
        binding.tvAdLabel.setText(this.getStrings().get("ad"));
        // The listener is given this fragment and the fixed code 8.
        binding.btnClose.setOnClickListener(new FragmentClickListener(this, 8));
        // This first access builds the view model, which requires is_canceled in its saved state.
        VpnRemainTimeViewModel viewModel = this.getViewModel();
        StateFlow stateFlow = viewModel.stateFlow;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(new RemainUiCollector(stateFlow, null, this));
        SharedFlow flow = this.getViewModel().commandFlow;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new CanceledStateCollector(flow, null, this));
        flow = this.getViewModel().effectFlow;
        lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new DialogEventCollector(flow, null, this));
        AdRewardController adController = this.rewardAdController;
        if (adController == null) {
            // Throws UninitializedPropertyAccessException naming rewardAdController; the throw
            // null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("rewardAdController");
            throw null;
        }
        StateFlow adStateFlow = adController.stateFlow;
        LifecycleOwner adOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(adOwner, "viewLifecycleOwner");
        // The controller's state is collected like the view model flows, tied to the view
        // lifecycle rather than the fragment's.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(adOwner).launchWhenStarted(new FlagStateCollector(adStateFlow, null,
                this));
    }

    /**
     * Returns the instance held by the lazy, the same one on every call while the fragment's store
     * lives.
     */
    public final VpnRemainTimeViewModel getViewModel() {
        return (VpnRemainTimeViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Maps ad state ordinals to the branches of a switch over the ad state.
     */
    public static final class WhenMappings {
        public static final int[] mapping;

        static {
            // Slots not assigned below stay 0; each assignment sits in its own try, so a
            // NoSuchFieldError for one constant leaves the other mapping in place.
            int[] ordinals = new int[s.i_2.c(4).length];
            try {
                ordinals[s.i_2.b(VpnRemainTimeViewModel.AdState.AD_READY)] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                ordinals[s.i_2.b(VpnRemainTimeViewModel.AdState.AD_FAILED)] = 2;
            } catch (NoSuchFieldError ignored) {}
            mapping = ordinals;
        }
    }
}
