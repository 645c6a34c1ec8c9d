/*
 * Runs a no-title dialog for app updates. onCreate applies the style, and onViewCreated wires the
 * close and done clicks and starts three collectors on the view model's events, state and effect
 * flows while the view is started. The view model is created lazily through ViewModelLazy, with
 * this fragment as owner of both the store and the factory. An UpdateManager is built from the
 * host activity the first time it is requested.
 */
package com.hq.vpn.presentation.about.update;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.UpdateDialogFragmentBinding;
import app.update.coroutine.CollectUpdateEventsCoroutineKt;
import app.update.coroutine.CollectUpdateResultCoroutineKt;
import app.update.coroutine.CollectUpdateStateCoroutineKt;
import app.update.coroutine.FragmentClickListener;
import app.update.coroutine.ViewBindingHiltFragment;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.update.coroutine.OnDoneUpdateActionKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import update.UpdateManager;
import com.hq.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import localization.LocalizedStringProvider;

public final class UpdateDialogFragment extends ViewBindingHiltFragment<UpdateDialogFragmentBinding> {

    public static final int STABLE = 0;

    public LocalizedStringProvider l10n;

    /** Play in-app updates for this dialog, made on first use with the host activity. */
    private UpdateManager updateManager;

    /**
     * Creates the manager on the first call and reuses it afterwards; requireActivity throws
     * IllegalStateException if the fragment is not attached at that point.
     */
    public final UpdateManager getUpdateManager() {
        if (updateManager == null) {
            updateManager = new UpdateManager(requireActivity());
        }
        return updateManager;
    }

    /** A plain dialog: no title. */
    public final void setupDialog() {
        // Theme 0 lets DialogFragment choose the default theme for the style.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, 0);
    }

    public final UpdateDialogFragmentBinder bindingFactory = UpdateDialogFragmentBinder.INSTANCE;

    public final ViewModelLazy viewModel$delegate;

    public UpdateDialogFragment() {
        super(R.layout.update_dialog_fragment);

        UpdateDialogFragmentOwnerProvider ownerProducer = new UpdateDialogFragmentOwnerProvider(this);

        // Only the delegate is built here; the view model itself is created on the first
        // getViewModel call, in this fragment's own store.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(UpdateViewModel.class),
                new UpdateDialogFragmentStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(),
                new UpdateDialogFragmentFactoryProvider(ownerProducer, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which happens after onCreate; set
        // later, the no-title style would be ignored.
        setupDialog();
    }

    @Override
    public final Function1<View, UpdateDialogFragmentBinding> bindingInflater() {
        return bindingFactory;
    }

    public final UpdateViewModel getViewModel() {
        // The first call creates or fetches the view model, so it must happen after the fragment
        // is attached.
        return (UpdateViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // binding is set by the base class before this callback, and checkNotNull throws if it is
        // not.
        ViewBinding viewBinding = binding;
        Intrinsics.checkNotNull(viewBinding);
        UpdateDialogFragmentBinding binding = (UpdateDialogFragmentBinding) viewBinding;

        binding.btnClose.setOnClickListener(new FragmentClickListener(this, 0));

        // The done action runs in the view model's scope, so it keeps going if the dialog's view
        // is destroyed and stops only when the view model is cleared.
        binding.btnDone.setOnClickListener(v -> BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> OnDoneUpdateActionKt.onDoneUpdateAction(getViewModel(), cont)));

        SharedFlow events = getViewModel().events;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // Each collector pauses while the view is below STARTED and is cancelled with the view
        // lifecycle scope.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted((scope, cont) -> CollectUpdateEventsCoroutineKt.collectUpdateEvents(events, this, cont));

        // A StateFlow hands each new collector its current value, so the state is applied again
        // after the view is recreated.
        StateFlow state = getViewModel().state;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner2, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2).launchWhenStarted((scope, cont) -> CollectUpdateStateCoroutineKt.collectUpdateState(state, this, cont));

        SharedFlow effect = getViewModel().effect;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner3, "viewLifecycleOwner");
        // This third collector handles the values of the effect flow, separately from events and
        // state.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3).launchWhenStarted((scope, cont) -> CollectUpdateResultCoroutineKt.collectUpdateResult(effect, this, cont));
    }

}
