/*
 * Shows a dialog driven by VpnGotTimeViewModel, whose state carries bonus minutes, and wires its
 * view binding, a done button and three view model flows. The constructor prepares a lazy view
 * model scoped to this fragment through the supplier classes; the view model is built only on the
 * first getViewModel call. onViewCreated needs the base class to have set viewBinding. It then
 * launches one collector each for the state, command and effect flows in the view lifecycle scope,
 * so collection pauses below STARTED and is cancelled when the view is destroyed.
 */
package com.hq.vpn.presentation.vpn.time.got;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.feedback.ui.FragmentActionClickListener;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.hq.vpn.R;

import databinding.VpnGotTimeDialogFragmentBinding;

import gottime.BaseGotTimeDialogFragment;
import vpn.gottime.flow.CloseEventCollector;
import vpn.gottime.flow.DismissCollector;
import vpn.gottime.flow.TitleCollector;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class VpnGotTimeDialogFragment extends BaseGotTimeDialogFragment<VpnGotTimeDialogFragmentBinding> {

    public VpnGotTimeDialogFragment() {
        super(R.layout.vpn_got_time_dialog_fragment);
        VpnGotTimeDialogFragment$FragmentSupplier fragmentSupplier = new VpnGotTimeDialogFragment$FragmentSupplier(this);
        // One FragmentSupplier is shared by the store and factory suppliers, so both resolve
        // against this fragment; creation extras are read through a lambda only when the view
        // model is first built.
        this.viewModelDelegate = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(VpnGotTimeViewModel.class),
                new VpnGotTimeDialogFragment$ViewModelStoreSupplier(fragmentSupplier),
                () -> getDefaultViewModelCreationExtras(), new VpnGotTimeDialogFragment$ViewModelFactorySupplier(fragmentSupplier, this));
    }

    public final VpnGotTimeDialogFragment$ViewBinder bindingInflater = VpnGotTimeDialogFragment$ViewBinder.INSTANCE;
    public final ViewModelLazy viewModelDelegate;

    public static final int DEFAULT_BONUS_MINUTES = 0;

    @Override
    public final Function1 getBindingInflater() {
        return bindingInflater;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        q0();
        p0();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        VpnGotTimeDialogFragmentBinding currentBinding = (VpnGotTimeDialogFragmentBinding) super.viewBinding;
        // Throws if the base class has not yet set viewBinding for this view.
        Intrinsics.checkNotNull(currentBinding);
        VpnGotTimeDialogFragmentBinding binding = currentBinding;
        // The listener gets this fragment plus the fixed code 7; the button label is looked up by
        // key through getStrings rather than from a resource.
        binding.btnDone.setOnClickListener(new FragmentActionClickListener(this, 7));
        binding.btnDone.setText(this.getStrings().get("got_it_done"));
        // This first access builds or fetches the view model, so bonus_minutes must already be in
        // its saved state or construction throws.
        VpnGotTimeViewModel viewModel = this.getViewModel();
        StateFlow stateFlow = viewModel.stateFlow;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(new TitleCollector(stateFlow, null, this));
        SharedFlow flow = this.getViewModel().commandFlow;
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new CloseEventCollector(flow, null, this));
        flow = this.getViewModel().effectFlow;
        lifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new DismissCollector(flow, null, this));
    }

    /**
     * Delegates to the lazy built in the constructor; repeated calls return the same instance from
     * this fragment's ViewModelStore.
     */
    public final VpnGotTimeViewModel getViewModel() {
        return (VpnGotTimeViewModel) this.viewModelDelegate.getValue();
    }
}
