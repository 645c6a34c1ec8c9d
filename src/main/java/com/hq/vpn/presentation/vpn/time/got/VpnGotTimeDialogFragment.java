package com.hq.vpn.presentation.vpn.time.got;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.feedback.ui.FragmentActionClickListener;

import bi.w_2;
import bi.x_2;

import com.hq.vpn.R;

import databinding.VpnGotTimeDialogFragmentBinding;

import gottime.BaseGotTimeDialogFragment;
import vpn.gottime.flow.CloseEventCollector;
import vpn.gottime.flow.DismissCollector;
import vpn.gottime.flow.TitleCollector;

import oh.l_2;

import ph.Reflection;

import yh.Intrinsics;

/**
 * Dialog that shows the bonus minutes held by VpnGotTimeViewModel. Its view is bound through
 * VpnGotTimeDialogFragment$ViewBinder.
 */
public final class VpnGotTimeDialogFragment extends BaseGotTimeDialogFragment<VpnGotTimeDialogFragmentBinding> {

    public VpnGotTimeDialogFragment() {
        super(R.layout.vpn_got_time_dialog_fragment);
        VpnGotTimeDialogFragment$FragmentSupplier fragmentSupplier = new VpnGotTimeDialogFragment$FragmentSupplier(this);
        // The fragment supplier returns this fragment, so the view model lives in this fragment's
        // own store. It is created on the first getViewModel call, not here.
        this.viewModelDelegate = (ViewModelLazy) x3.d_2.d(this,
                Reflection.a(VpnGotTimeViewModel.class),
                new VpnGotTimeDialogFragment$ViewModelStoreSupplier(fragmentSupplier),
                new VpnGotTimeDialogFragment$ViewModelFactorySupplier(fragmentSupplier, this));
    }

    public final VpnGotTimeDialogFragment$ViewBinder bindingInflater = VpnGotTimeDialogFragment$ViewBinder.INSTANCE;
    public final ViewModelLazy viewModelDelegate;

    public static final int DEFAULT_BONUS_MINUTES = 0;

    @Override
    public final l_2 getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final void H(Bundle bundle) {
        super.H(bundle);
        q0();
        p0();
    }

    @Override
    public final void U(View view) {
        // Intrinsics.f fails fast if the base class has not yet set the binding.
        VpnGotTimeDialogFragmentBinding currentBinding = (VpnGotTimeDialogFragmentBinding) super.viewBinding;
        Intrinsics.f(currentBinding);
        VpnGotTimeDialogFragmentBinding binding = currentBinding;
        binding.btnDone.setOnClickListener(new FragmentActionClickListener(this, 7));
        // The button label comes from the string map under "got_it_done", overriding any text in
        // the layout.
        binding.btnDone.setText(this.getStrings().get("got_it_done"));
        VpnGotTimeViewModel viewModel = this.getViewModel();
        x_2 stateFlow = viewModel.stateFlow;
        LifecycleOwner owner = this.y();
        Intrinsics.h(owner, "viewLifecycleOwner");
        // State, commands and effects each get a separate collector, all launched against a
        // freshly null-checked owner.
        h.a_2.q(owner).e(new TitleCollector(stateFlow, null, this));
        w_2 flow = this.getViewModel().commandFlow;
        LifecycleOwner lifecycleOwner = this.y();
        Intrinsics.h(lifecycleOwner, "viewLifecycleOwner");
        h.a_2.q(lifecycleOwner).e(new CloseEventCollector(flow, null, this));
        flow = this.getViewModel().effectFlow;
        lifecycleOwner = this.y();
        Intrinsics.h(lifecycleOwner, "viewLifecycleOwner");
        h.a_2.q(lifecycleOwner).e(new DismissCollector(flow, null, this));
    }

    /**
     * The first call creates the view model from the suppliers given in the constructor. Later
     * calls return that same instance.
     */
    public final VpnGotTimeViewModel getViewModel() {
        return (VpnGotTimeViewModel) this.viewModelDelegate.getValue();
    }
}
