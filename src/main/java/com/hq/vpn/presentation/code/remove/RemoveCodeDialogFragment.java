/*
 * Shows a confirmation dialog about removing a code, with a localized title, text and yes/no
 * buttons. The constructor sets up a lazily created RemoveCodeViewModel held in this fragment's
 * own store. onViewCreated fills in the texts, attaches a click listener to each button and
 * collects the view model's event flow on the view lifecycle. The base class must set the binding
 * through Binder before onViewCreated runs, or the null check there throws.
 */
package com.hq.vpn.presentation.code.remove;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import kotlinx.coroutines.flow.SharedFlow;

import databinding.RemoveCodeDialogFragmentBinding;

import app.update.coroutine.FragmentClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import app.code.BaseCodeFragment;
import app.code.RemoveCodeCollectWhenStarted;

import app.ui.fragment2.ScreenActionClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveCodeDialogFragment extends BaseCodeFragment<RemoveCodeDialogFragmentBinding> {

    public RemoveCodeDialogFragment() {
        // Binder expects this layout's root to be a LinearLayout holding btnNo, btnYes, tvText and
        // tvTitle.
        super(com.hq.vpn.R.layout.remove_code_dialog_fragment);

        // Provide own view model lazy
        final Fragment owner = this;
        FragmentSupplier ownerProducer = new FragmentSupplier(owner);
        // Both suppliers resolve the owner through the same ownerProducer, which is this fragment.
        // The view model is therefore kept in the fragment's ViewModelStore rather than the
        // activity's, and its creation extras are the fragment defaults.
        viewModelLazy = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(owner, Reflection.getOrCreateKotlinClass(RemoveCodeViewModel.class),
                new ViewModelStoreSupplier(ownerProducer),
                () -> getDefaultViewModelCreationExtras(), new ViewModelFactorySupplier(ownerProducer, owner));
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The same singleton that bindingInflater returns to the base class.
     */
    public final Binder binder = Binder.INSTANCE;
    public final ViewModelLazy viewModelLazy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    // Binds the inflated dialog layout
    @Override
    public final Function1 bindingInflater() {
        return binder;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        // Throws if the base class has not bound the view before this callback.
        Intrinsics.checkNotNull(viewBinding);
        RemoveCodeDialogFragmentBinding binding = (RemoveCodeDialogFragmentBinding) viewBinding;

        // The texts come from localizer keys rather than from layout resources, so the layout's
        // own strings are overwritten on every view creation.
        binding.tvTitle.setText(getLocalizer().getString("code_remove_title"));
        binding.tvText.setText(getLocalizer().getString("code_remove_text"));
        binding.btnYes.setText(getLocalizer().getString("select_yes"));
        binding.btnNo.setText(getLocalizer().getString("select_no"));

        // Each listener receives this fragment and the selector 1. The No and Yes clicks are
        // handled by two different listener classes.
        binding.btnNo.setOnClickListener(new ScreenActionClickListener(this, 1));

        binding.btnYes.setOnClickListener(new FragmentClickListener(this, 1));

        // Start collecting view model events
        SharedFlow eventFlow = getViewModel().eventFlow;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // launchWhenStarted suspends collection while the view is below STARTED, and the scope is
        // cancelled when the view lifecycle is destroyed, so events are not handled on a view that
        // is gone.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new RemoveCodeCollectWhenStarted(eventFlow, null, this));
    }

    public final RemoveCodeViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy built in the
        // constructor, and later calls return that same instance.
        return (RemoveCodeViewModel) viewModelLazy.getValue();
    }
}
