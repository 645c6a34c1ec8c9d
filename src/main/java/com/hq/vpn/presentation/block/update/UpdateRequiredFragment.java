/*
 * Shows the update-required screen and feeds it from an UpdateRequiredViewModel kept in this
 * fragment's own store. The constructor only wires the lazy view-model delegate, using
 * FragmentProvider to name this fragment as owner. onViewCreated then fills the title, text and
 * button from the localizer and attaches the button listener. It finally starts two collectors on
 * the view lifecycle, one for the view model's state and one for its events. localizer must be
 * assigned before onViewCreated runs, because getLocalizer throws when it is null.
 */
package com.hq.vpn.presentation.block.update;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.hq.vpn.R;

import databinding.UpdateRequiredFragmentBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import localization.LocalizedStringProvider;

import settings.AppSettings;
import update.UpdateManager;

import app.ui.fragment.CollectUiEventsContinuation;
import app.ui.fragment.CollectUiStateContinuation;
import app.ui.fragment.FragmentClickListener;
import app.ui.fragment.HiltFragmentBase;

public final class UpdateRequiredFragment extends HiltFragmentBase<UpdateRequiredFragmentBinding> {

	public LocalizedStringProvider localizer;
	public AppSettings appSettings;

	/** Play in-app updates for the checks of this screen, made on first use with the host activity. */
	private UpdateManager updateManager;

	/**
	 * Creates the manager on the first call and reuses it afterwards; requireActivity throws if
	 * the fragment is not attached, so the first call must come while it is.
	 */
	public final UpdateManager getUpdateManager() {
		if (updateManager == null) {
			updateManager = new UpdateManager(requireActivity());
		}
		return updateManager;
	}

	public final ViewBinder binder = ViewBinder.INSTANCE;
	public final ViewModelLazy viewModelDelegate;

	/**
	 * Hands the base class the binder that turns the inflated root view into the typed binding.
	 */
	@Override
	public final Function1 bindingInflater() {
		return binder;
	}

	public UpdateRequiredFragment() {
		super(R.layout.update_required_fragment);

		FragmentProvider fragmentProvider = new FragmentProvider(this);

		// Nothing is created here; the view model is fetched from or put into this fragment's
		// store on the first getViewModel call, with the factory ViewModelFactoryProvider picks
		// and the fragment's default creation extras.
		this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(UpdateRequiredViewModel.class),
				new ViewModelStoreProvider(fragmentProvider), () -> getDefaultViewModelCreationExtras(),
				new ViewModelFactoryProvider(fragmentProvider, this)
		);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		ViewBinding binding = this.binding;
		// Fails at once with a clear error if the base class has not set binding yet, rather than
		// later on a field access.
		Intrinsics.checkNotNull(binding);
		UpdateRequiredFragmentBinding viewBinding = (UpdateRequiredFragmentBinding) binding;
		viewBinding.btnDone.setOnClickListener(new FragmentClickListener(this, 0));
		viewBinding.tvTitle.setText(this.getLocalizer().format("update_required_title"));
		viewBinding.tvText.setText(this.getLocalizer().format("update_required_text"));
		viewBinding.btnDone.setText(this.getLocalizer().format("update_required_action"));
		StateFlow state = this.getViewModel().state;
		LifecycleOwner stateOwner = this.getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(stateOwner, "viewLifecycleOwner");
		// launchWhenStarted pauses collection while the view lifecycle is below started and ends
		// it when the view is destroyed, so views are never updated after they are gone.
		LifecycleOwnerKt.getLifecycleScope(stateOwner).launchWhenStarted(
				new CollectUiStateContinuation(state, null, this)
		);
		// The view model emits its first check request in its constructor and keeps it in a
		// one-slot replay, so it reaches this collector even though the collector subscribes
		// later.
		SharedFlow events = this.getViewModel().events;
		LifecycleOwner eventsOwner = this.getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(eventsOwner, "viewLifecycleOwner");
		LifecycleOwnerKt.getLifecycleScope(eventsOwner).launchWhenStarted(
				new CollectUiEventsContinuation(events, null, this)
		);
	}

	/**
	 * Throws an uninitialized-property exception naming "l10N" when localizer was never assigned;
	 * the throw null after it is never reached.
	 */
	public final LocalizedStringProvider getLocalizer() {
		LocalizedStringProvider localizer = this.localizer;
		if (localizer == null) {
			Intrinsics.throwUninitializedPropertyAccessException("l10N");
			throw null;
		}

		return localizer;
	}

	/**
	 * The first call creates or fetches the view model; later calls return the cached instance.
	 */
	public final UpdateRequiredViewModel getViewModel() {
		return (UpdateRequiredViewModel) this.viewModelDelegate.getValue();
	}
}
