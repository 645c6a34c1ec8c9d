package com.hq.vpn.presentation.vpn.time.remain;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import ads.AdRewardController;

import bi.w_2;
import bi.x_2;

import com.hq.vpn.R;

import databinding.VpnRemainTimeDialogFragmentBinding;

import app.ui.fragment.FragmentClickListener;

import oh.l_2;

import ph.Reflection;

import remaintime.BaseRemainDialogFragment;
import vpn.remain.collect.CanceledStateCollector;
import vpn.remain.collect.DialogEventCollector;
import vpn.remain.collect.FlagStateCollector;
import vpn.remain.collect.RemainUiCollector;

import yh.Intrinsics;

/**
 * Dialog for remaining time, with a close button and an ad label. It also collects the state of
 * the reward ad controller alongside its own view model.
 */
public final class VpnRemainTimeDialogFragment extends BaseRemainDialogFragment<VpnRemainTimeDialogFragmentBinding> {

    public VpnRemainTimeDialogFragment() {
        super(R.layout.vpn_remain_time_dialog_fragment);
        VpnRemainTimeDialogFragment$FragmentSupplier fragmentSupplier = new VpnRemainTimeDialogFragment$FragmentSupplier(this);
        // The fragment supplier returns this fragment, so the view model is kept in this
        // fragment's own store and created lazily on first access.
        this.viewModelDelegate = (ViewModelLazy) x3.d_2.d(this,
                Reflection.a(VpnRemainTimeViewModel.class),
                new VpnRemainTimeDialogFragment$ViewModelStoreSupplier(fragmentSupplier),
                new VpnRemainTimeDialogFragment$ViewModelFactorySupplier(fragmentSupplier, this));
    }

    public final VpnRemainTimeDialogFragment$ViewBinder bindingInflater = VpnRemainTimeDialogFragment$ViewBinder.INSTANCE;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Must be assigned before U runs, or U throws through Intrinsics.s.
     */
    public AdRewardController rewardAdController;
    public Boolean isRewardReady;

    public static final int DEFAULT_AD_STATE = 0;

    @Override
    public final l_2 getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        this.q0();
    }

    @Override
    public final void U(View view) {
        VpnRemainTimeDialogFragmentBinding currentBinding = (VpnRemainTimeDialogFragmentBinding) super.viewBinding;
        Intrinsics.f(currentBinding);
        VpnRemainTimeDialogFragmentBinding binding = currentBinding;
        // The label text comes from the string map under "ad", overriding any text in the layout.
        binding.tvAdLabel.setText(this.getStrings().get("ad"));
        binding.btnClose.setOnClickListener(new FragmentClickListener(this, 8));
        VpnRemainTimeViewModel viewModel = this.getViewModel();
        x_2 stateFlow = viewModel.stateFlow;
        LifecycleOwner owner = this.y();
        Intrinsics.h(owner, "viewLifecycleOwner");
        h.a_2.q(owner).e(new RemainUiCollector(stateFlow, null, this));
        w_2 flow = this.getViewModel().commandFlow;
        LifecycleOwner lifecycleOwner = this.y();
        Intrinsics.h(lifecycleOwner, "viewLifecycleOwner");
        h.a_2.q(lifecycleOwner).e(new CanceledStateCollector(flow, null, this));
        flow = this.getViewModel().effectFlow;
        lifecycleOwner = this.y();
        Intrinsics.h(lifecycleOwner, "viewLifecycleOwner");
        h.a_2.q(lifecycleOwner).e(new DialogEventCollector(flow, null, this));
        // A null controller throws here, after the three view model collectors have already been
        // launched.
        AdRewardController adController = this.rewardAdController;
        if (adController == null) {
            Intrinsics.s("rewardAdController");
            throw null;
        }
        x_2 adStateFlow = adController.stateFlow;
        LifecycleOwner adOwner = this.y();
        Intrinsics.h(adOwner, "viewLifecycleOwner");
        // The ad state is collected on the same owner as the view model streams.
        h.a_2.q(adOwner).e(new FlagStateCollector(adStateFlow, null,
                this));
    }

    public final VpnRemainTimeViewModel getViewModel() {
        return (VpnRemainTimeViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Maps ad state ordinals to the branches of a switch over the ad state.
     */
    public static final class WhenMappings {
        public static final int[] mapping;

        static {
            // The array size equals the number of ad state constants. Unassigned slots stay 0 and
            // select no branch.
            int[] ordinals = new int[s.i_2.c(4).length];
            try {
                // Each assignment is guarded on its own, so a NoSuchFieldError for one constant
                // leaves its slot at 0 without skipping the other.
                ordinals[s.i_2.b(3)] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                ordinals[s.i_2.b(2)] = 2;
            } catch (NoSuchFieldError ignored) {}
            mapping = ordinals;
        }
    }
}
