/*
 * Runs the app-tunneling screen: a one-column app list plus global, custom and proxy mode options
 * and a select-all action, all passing user input to TunnelingViewModel. The constructor only
 * prepares a lazy view model, the binding function and an enabled back-press callback. onCreate
 * then registers that callback and builds the adapter, and onViewCreated fills texts, wires clicks
 * and starts collecting the view model's state, events and app list. localizer and resourceManager
 * must be assigned before onCreate, since the code that reads them throws while they are null.
 */
package com.hq.vpn.presentation.tunneling;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ScreenHelpers;
import com.hq.vpn.R;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import app.qrcode.collect.GlobalModeClickListener;
import app.ui.binding.TunnelingFragmentBinding;
import app.feedback.ui.FragmentClickListener;
import kotlin.jvm.functions.Function1;
import app.ui.fragment3.FragmentClickHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import localization.LocalizedStringProvider;
import models.TunnelingAppUi;
import app.ui2.ResourceManager;
import app.tunneling.ActionCollectContinuation;
import app.tunneling.AppsCollectContinuation;
import app.tunneling.BaseTunnelingFragment;
import app.tunneling.OnCloseContinuation;
import app.tunneling.OnSelectContinuation;
import app.tunneling.TunnelingAdapter;
import app.tunneling.UiStateCollectContinuation;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class TunnelingFragment extends BaseTunnelingFragment<TunnelingFragmentBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Must be set before onViewCreated; getLocalizer throws an uninitialized-property exception
     * while it is null.
     */
    public LocalizedStringProvider localizer;

    /**
     * Read once in onCreate to build the adapter, so it must be assigned before then.
     */
    public ResourceManager resourceManager;

    public TunnelingAdapter adapter;

    public final BindingFunction bindingFunction;

    public TunnelingFragment() {
        super(R.layout.tunneling_fragment);
        // the view model is scoped to this fragment
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // Nothing is created here: the lazy builds the view model on the first getViewModel call,
        // using the store and factory the providers take from this fragment plus its default
        // creation extras.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TunnelingViewModel.class), new ViewModelStoreProvider(ownerProvider), () -> getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(ownerProvider, this));
        this.bindingFunction = BindingFunction.INSTANCE;
        this.backPressCallback = new BackPressCallback();
    }

    /**
     * Row click handler given to the adapter; it passes the clicked item on to the view model.
     */
    final class ItemClickCallback extends Lambda implements Function1 {

        ItemClickCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            TunnelingAppUi item = (TunnelingAppUi) obj;
            Intrinsics.checkNotNullParameter(item, "item");
            TunnelingViewModel viewModel = TunnelingFragment.this.getViewModel();
            // Selection work is not done here; it is started as OnSelectContinuation through
            // ScreenHelpers.launchIn with the view model and the item.
            ScreenHelpers.launchIn(viewModel, EmptyCoroutineContext.INSTANCE, new OnSelectContinuation(viewModel, item, null));
            return Unit.INSTANCE;
        }
    }

    final class BackPressCallback extends OnBackPressedCallback {

        BackPressCallback() {
            // Enabled from the start, so while registered it takes every back press and the
            // dispatcher's default handling does not run; closing is left to the view model
            // through OnCloseContinuation.
            super(true);
        }

        @Override
        public final void handleOnBackPressed() {
            TunnelingViewModel viewModel = TunnelingFragment.this.getViewModel();
            ScreenHelpers.launchIn(viewModel, EmptyCoroutineContext.INSTANCE, new OnCloseContinuation(viewModel, null));
        }
    }

    public final BackPressCallback backPressCallback;

    /**
     * Returns the adapter built in onCreate, throwing IllegalStateException if called before
     * onCreate has run.
     */
    public static final TunnelingAdapter requireAdapter(final TunnelingFragment tunnelingFragment) {
        TunnelingAdapter tunnelingAdapter = tunnelingFragment.adapter;
        if (tunnelingAdapter != null) {
            return tunnelingAdapter;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }

    @Override
    public final Function1 bindingInflater() {
        return this.bindingFunction;
    }

    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizedStringProvider = this.localizer;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("l10N");
        throw null;
    }

    public final TunnelingViewModel getViewModel() {
        return (TunnelingViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // With this fragment as lifecycle owner, the dispatcher uses the callback only
                // while the fragment is started and drops it when the fragment is destroyed.
                onBackPressedDispatcher.addCallback(this, this.backPressCallback);
            }
        }
        ResourceManager resourceManager = this.resourceManager;
        if (resourceManager != null) {
            // Built once per fragment here and reattached to each new RecyclerView in
            // onViewCreated.
            this.adapter = new TunnelingAdapter(resourceManager, new ItemClickCallback());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
        throw null;
    }

    /**
     * The shimmer runs only while resumed; both this and onResume rely on binding being set, that
     * is on the view existing at these points.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((TunnelingFragmentBinding) binding).shimmerList.stopShimmer();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((TunnelingFragmentBinding) binding).shimmerList.startShimmer();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        final TunnelingFragmentBinding tunnelingFragmentBinding = (TunnelingFragmentBinding) binding;
        tunnelingFragmentBinding.tvGlobalMode.setText(getLocalizer().getString("tunneling_global_mode"));
        tunnelingFragmentBinding.tvCustomMode.setText(getLocalizer().getString("tunneling_custom_mode"));
        tunnelingFragmentBinding.tvProxyMode.setText(getLocalizer().getString("tunneling_proxy_mode"));
        tunnelingFragmentBinding.tvSelectAll.setText(getLocalizer().getString("tunneling_select_all"));
        tunnelingFragmentBinding.toolbar.titleText.setText(getLocalizer().getString("tunneling_title"));
        tunnelingFragmentBinding.toolbar.backButton.setOnClickListener(new FragmentClickListener(this, 6));

        final RecyclerView recyclerView = tunnelingFragmentBinding.rvApps;
        // Cannot fail here, since onCreate runs before onViewCreated and has built the adapter.
        recyclerView.setAdapter(requireAdapter(this));
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));

        tunnelingFragmentBinding.tvGlobalMode.setOnClickListener(new GlobalModeClickListener(this, 7));
        tunnelingFragmentBinding.tvCustomMode.setOnClickListener(new app.ui.fragment.FragmentClickListener(this, 6));
        tunnelingFragmentBinding.tvSelectAll.setOnClickListener(new FragmentClickHandler(this, 6));

        // Each collector runs only while the view lifecycle is at least started and is cancelled
        // when the view is destroyed; state, one-off events and the app list are collected
        // separately.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new UiStateCollectContinuation(getViewModel().state, null, this));
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new ActionCollectContinuation(getViewModel().events, null, this));
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new AppsCollectContinuation(getViewModel().apps, null, this));
    }

    public final ViewModelLazy viewModelDelegate;
}
