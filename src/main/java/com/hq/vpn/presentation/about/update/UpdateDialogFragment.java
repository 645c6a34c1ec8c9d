package com.hq.vpn.presentation.about.update;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.UpdateDialogFragmentBinding;
import app.update.coroutine.CollectUpdateEventsCoroutine;
import app.update.coroutine.CollectUpdateResultCoroutine;
import app.update.coroutine.CollectUpdateStateCoroutine;
import app.update.coroutine.FragmentClickListener;
import app.update.coroutine.ViewBindingHiltFragment;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.facebook.internal.m0_2;
import com.hq.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import l10n.Localizer;

public final class UpdateDialogFragment extends ViewBindingHiltFragment<UpdateDialogFragmentBinding> {

    public static final int STABLE = 0;

    public Localizer l10n;

    public final UpdateDialogFragmentBinder bindingFactory = UpdateDialogFragmentBinder.INSTANCE;

    public final ViewModelLazy viewModel$delegate;

    public UpdateDialogFragment() {
        super(R.layout.update_dialog_fragment);

        UpdateDialogFragmentOwnerProvider ownerProducer = new UpdateDialogFragmentOwnerProvider(this);

        // ViewModelLazy creates the view model on first getValue(). The store and the factory both
        // come from this fragment through ownerProducer.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(UpdateViewModel.class),
                new UpdateDialogFragmentStoreProvider(ownerProducer),
                new UpdateDialogFragmentFactoryProvider(ownerProducer, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q0();
    }

    @Override
    public final Function1<View, UpdateDialogFragmentBinding> bindingInflater() {
        return bindingFactory;
    }

    public final UpdateViewModel getViewModel() {
        return (UpdateViewModel) viewModel$delegate.getValue();
    }

    /**
     * Wires both buttons and starts three collectors each time a view is created.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // _binding must already hold the inflated binding. A null value throws here.
        ViewBinding viewBinding = _binding;
        Intrinsics.checkNotNull(viewBinding);
        UpdateDialogFragmentBinding binding = (UpdateDialogFragmentBinding) viewBinding;

        binding.btnClose.setOnClickListener(new FragmentClickListener(this, 0));

        binding.btnDone.setOnClickListener(new m0_2(this, 1));

        // Events, state and effect are collected separately. state is an x_2, while the other two
        // are w_2.
        SharedFlow events = getViewModel().events;
        // Tied to getViewLifecycleOwner() rather than to the fragment, since U runs again for
        // every new view.
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new CollectUpdateEventsCoroutine(events, null, this));

        StateFlow state = getViewModel().state;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner2, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2).launchWhenStarted(new CollectUpdateStateCoroutine(state, null, this));

        SharedFlow effect = getViewModel().effect;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner3, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3).launchWhenStarted(new CollectUpdateResultCoroutine(effect, null, this));
    }

}
