/*
 * Shows the FAQ screen: a toolbar with a back button and a localized title over a vertical list of
 * FAQ items, with a progress bar. The constructor prepares a binder that turns the inflated root
 * into a FaqFragmentBinding, and a lazily created FaqViewModel scoped to this fragment.
 * onViewCreated builds the adapter, wires the toolbar and the list, and starts three collectors on
 * the view model's state, events and effects flows. The localizer field must be assigned before
 * onViewCreated runs. The adapter exists only between onViewCreated and onDestroyView.
 */
package com.hq.vpn.presentation.faq;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hq.vpn.R;

import databinding.FaqFragmentBinding;
import app.ui.binding.ToolbarBinding;

import faq.FaqAdapter;
import faq.FaqEffectCollector;
import faq.FaqFragmentBase;
import faq.FaqNavigationCollector;
import faq.FaqRefreshAction;
import faq.FaqSelectionHandler;
import faq.FaqStateCollector;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import localization.LocalizedStringProvider;

import app.ui.fragment2.MenuActionClickListener;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

public final class FaqFragment extends FaqFragmentBase<FaqFragmentBinding> {
    public static final int DEFAULT_FLAG;
    /** Read (and ignored) by the click handlers, as in the other listeners. */
    public static final int layoutId = R.layout.faq_fragment;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    public FaqAdapter adapter;
    public final FaqFragmentBinder bindingInflater;
    /**
     * Has no value until it is assigned from outside; getLocalizer throws while it is still null.
     */
    public LocalizedStringProvider localizer;
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Function reference handed to the base class through bindingInflater(); it looks up the three
     * required children of the root view and fails at once if any is absent.
     */
    public static final class FaqFragmentBinder extends FunctionReferenceImpl implements Function1 {
        public static final FaqFragmentBinder INSTANCE = new FaqFragmentBinder();

        public FaqFragmentBinder() {
            super(1, FaqFragmentBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/FaqFragmentBinding;", 0);
        }

        @Override
        public Object invoke(Object obj) {
            View view = (View) obj;
            Intrinsics.checkNotNullParameter(view, "p0");
            // i is updated before each lookup so that the exception below names the first missing
            // view; for example, if rvFaq is absent the message carries the rvFaq resource name.
            int i = R.id.pbLoading;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoading);
            if (progressBar != null) {
                i = R.id.rvFaq;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFaq);
                if (recyclerView != null) {
                    i = R.id.vgToolbar;
                    View vgToolbar = ViewBindings.findChildViewById(view, R.id.vgToolbar);
                    if (vgToolbar != null) {
                        // The root itself is cast to ConstraintLayout, so the layout's root must
                        // be one; the toolbar child gets its own nested binding through
                        // ToolbarBinding.
                        return new FaqFragmentBinding((ConstraintLayout) view, progressBar, recyclerView, ToolbarBinding.bind(vgToolbar));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }

    public FaqFragment() {
        super(R.layout.faq_fragment);
        this.bindingInflater = FaqFragmentBinder.INSTANCE;
        // The owner producer returns this fragment, so the view model store and factory below are
        // the fragment's own, and the view model lives as long as this fragment rather than being
        // shared with the activity.
        final Function0<Fragment> ownerProducer = new Function0<Fragment>() {
            @Override
            public final Fragment invoke() {
                return FaqFragment.this;
            }
        };
        // createViewModelLazy defers creation until the first getViewModel call; the creation
        // extras are the fragment's defaults, which carry its arguments to the SavedStateHandle
        // that FaqViewModel reads.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FaqViewModel.class), new Function0<ViewModelStore>() {
            @Override
            public final ViewModelStore invoke() {
                ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
                return viewModelStore;
            }
        }, () -> getDefaultViewModelCreationExtras(), new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                // Prefers the owner's default factory when the owner provides one and falls back
                // to this fragment's own; because the owner is this fragment, both paths yield the
                // same factory.
                HasDefaultViewModelProviderFactory factoryPromise = null;
                Object owner = ownerProducer.invoke();
                boolean hasFactory = owner instanceof HasDefaultViewModelProviderFactory;
                if (hasFactory) {
                    factoryPromise = (HasDefaultViewModelProviderFactory) owner;
                }
                ViewModelProvider.Factory factory = factoryPromise == null ? null : factoryPromise.getDefaultViewModelProviderFactory();
                if (factory == null) {
                    factory = FaqFragment.this.getDefaultViewModelProviderFactory();
                }
                Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
                return factory;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the adapter together with the view so that it is not held while the fragment has
        // no view; the next onViewCreated builds a new one.
        this.adapter = (FaqAdapter) null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter choice reads the state value once, at view creation: a section screen passes
        // null instead of this refresh action, and the choice is not revisited if the state
        // changes later.
        FaqRefreshAction faqRefreshAction = new FaqRefreshAction(this);
        // The refresh action is only offered on the section list, not inside a section
        FaqAdapter createdAdapter = new FaqAdapter(getLocalizer(), new FaqSelectionHandler(this), ((FaqViewModel.State) getViewModel().mutableState.getValue()).sectionUI != null ? null : faqRefreshAction);
        this.adapter = createdAdapter;
        // The base class must have set binding by this point; checkNotNull throws if it has not.
        ViewBinding obj = this.binding;
        Intrinsics.checkNotNull(obj);
        FaqFragmentBinding faqBinding = (FaqFragmentBinding) obj;
        faqBinding.toolbar.backButton.setOnClickListener(new MenuActionClickListener(this, 1));
        // The title comes from the localizer key faq_title, so getLocalizer must succeed here.
        faqBinding.toolbar.titleText.setText(getLocalizer().getString("faq_title"));
        RecyclerView recyclerView = faqBinding.recyclerView;
        FaqAdapter faqAdapter = this.adapter;
        // Re-reads the field assigned just above, so it is non-null here unless the field is
        // changed between the two lines.
        if (faqAdapter == null) {
            String message = "Required value was null.".toString();
            throw new IllegalStateException(message);
        }
        recyclerView.setAdapter(faqAdapter);
        requireContext();
        // Orientation 1 is the RecyclerView vertical orientation, and false keeps the normal, not
        // reversed, item order.
        faqBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        StateFlow state = getViewModel().mutableState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Each collector runs in the view lifecycle scope: it starts when the view reaches
        // STARTED, pauses below that and is cancelled when the view is destroyed, so collection
        // never outlives the binding.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new FaqStateCollector(state, null, this));
        SharedFlow events = getViewModel().events;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // The events flow has no replay, so an event emitted before this collector subscribes is
        // not delivered to it.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenStarted(new FaqNavigationCollector(events, null, this));
        SharedFlow effects = getViewModel().effects;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3).launchWhenStarted(new FaqEffectCollector(effects, null, this));
    }

    @Override
    public Function1 bindingInflater() {
        return this.bindingInflater;
    }

    /**
     * Returns the assigned localizer, or throws an UninitializedPropertyAccessException tagged
     * l10N when none has been assigned.
     */
    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizedStringProvider = this.localizer;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("l10N");
        throw null;
    }

    /**
     * The first call creates or fetches the view model from this fragment's store; later calls
     * return the same instance.
     */
    public final FaqViewModel getViewModel() {
        return (FaqViewModel) this.viewModel.getValue();
    }
}
