/*
 * Shows the code menu and wires each row to a CodeMenuViewModel kept in this fragment's store. The
 * constructor only sets up the lazy view-model delegate, with FragmentProvider naming this
 * fragment as owner. onViewCreated sets the toolbar title and row texts from the localizer and
 * attaches a listener to each row and to the back button. It then starts collectors for the view
 * model's events and state on the view lifecycle and launches a code check in the view model's
 * scope. A result left by the confirm dialog arrives through onCodeResultReceive, which passes it
 * to CodeMenuResultHandler. localizer must be assigned before the view is created.
 */
package com.hq.vpn.presentation.code.menu;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.about.ActionClickListener;
import app.about.FragmentClickListener;

import app.ui.fragment2.CodeMenuCloseAction;
import androidx.lifecycle.ViewModelKt;
import com.hq.vpn.R;

import databinding.CodeMenuFragmentBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import localization.LocalizedStringProvider;

import app.ui.fragment2.CodeMenuCheckCodeAction;
import app.ui.fragment2.CodeMenuEventCollector;
import app.ui.fragment2.CodeMenuResultHandler;
import app.ui.fragment2.CodeMenuStateCollector;
import app.ui.fragment2.HiltViewBindingFragment;
import app.ui.fragment2.MenuActionClickListener;
import app.ui.fragment2.OptionClickListener;
import app.ui.fragment2.ScreenActionClickListener;

public final class CodeMenuFragment extends HiltViewBindingFragment<CodeMenuFragmentBinding> {
	public LocalizedStringProvider localizer;

	public final ViewBinder binder = ViewBinder.INSTANCE;
	public final ViewModelLazy viewModelDelegate;

	@Override
	public final Function1 bindingInflater() {
		return binder;
	}

	public CodeMenuFragment() {
		super(R.layout.code_menu_fragment);

		FragmentProvider fragmentProvider = new FragmentProvider(this);

		this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(CodeMenuViewModel.class),
				new ViewModelStoreProvider(fragmentProvider),
				() -> getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(fragmentProvider, this)
		);
	}

	@Override
	public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		ViewBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		// The cast relies on bindingInflater returning this screen's ViewBinder, whose binding
		// type is CodeMenuFragmentBinding.
		CodeMenuFragmentBinding viewBinding = (CodeMenuFragmentBinding) binding;
		viewBinding.toolbar.titleText.setText(this.getLocalizer().format("code_menu"));
		// The close action runs in the view model's scope rather than the view's, so it keeps
		// going after the view is destroyed and stops only when the view model is cleared.
		viewBinding.toolbar.backButton.setOnClickListener(v -> BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new CodeMenuCloseAction(getViewModel()).run(cont)));
		// tvBuy gets a listener but no text here, so it shows whatever the layout gives it.
		viewBinding.tvBuy.setOnClickListener(new FragmentClickListener(this, 1));
		viewBinding.tvExtend.setText(this.getLocalizer().format("code_extend"));
		viewBinding.tvExtend.setOnClickListener(new ActionClickListener(this, 1));
		viewBinding.tvEnter.setText(this.getLocalizer().format("code_enter"));
		viewBinding.tvEnter.setOnClickListener(new OptionClickListener(this, 0));
		viewBinding.tvScan.setText(this.getLocalizer().format("code_scan"));
		viewBinding.tvScan.setOnClickListener(new MenuActionClickListener(this, 0));
		viewBinding.tvRecovery.setText(this.getLocalizer().format("code_recovery"));
		viewBinding.tvRecovery.setOnClickListener(new ScreenActionClickListener(this, 0));
		// The version shown is the literal "1.6.8" passed as the format argument to
		// "about_version".
		viewBinding.tvVersion.setText(this.getLocalizer().format("about_version", "1.6.8"));
		SharedFlow events = this.getViewModel().events;
		LifecycleOwner eventsOwner = this.getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(eventsOwner, "viewLifecycleOwner");
		// The events flow has no replay, so an event emitted before this collector subscribes is
		// not delivered to it.
		LifecycleOwnerKt.getLifecycleScope(eventsOwner).launchWhenStarted(
				new CodeMenuEventCollector(events, null, this)
		);
		StateFlow state = this.getViewModel().state;
		LifecycleOwner stateOwner = this.getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(stateOwner, "viewLifecycleOwner");
		// launchWhenStarted pauses both collectors while the view is below started and ends them
		// when the view is destroyed.
		LifecycleOwnerKt.getLifecycleScope(stateOwner).launchWhenStarted(
				new CodeMenuStateCollector(state, null, this)
		);
		CodeMenuViewModel viewModel = this.getViewModel();
		// The check starts each time a view is created, for example again when the fragment comes
		// back from the back stack, and runs in the view model's scope so it outlives the view.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CodeMenuCheckCodeAction(viewModel, null));
	}

	/**
	 * Throws an uninitialized-property exception naming "l10N" if localizer was never assigned;
	 * the throw null is never reached.
	 */
	public final LocalizedStringProvider getLocalizer() {
		LocalizedStringProvider localizer = this.localizer;
		if (localizer == null) {
			Intrinsics.throwUninitializedPropertyAccessException("l10N");
			throw null;
		}

		return localizer;
	}

	/** Receives the "result" the confirm dialog leaves: clears it and moves the menu on. */
	public final void onCodeResultReceive(Object result) {
		new CodeMenuResultHandler(this).invoke(result);
	}

	/**
	 * The first call creates or fetches the view model from this fragment's store; later calls
	 * return the same instance.
	 */
	public final CodeMenuViewModel getViewModel() {
		return (CodeMenuViewModel) this.viewModelDelegate.getValue();
	}
}
