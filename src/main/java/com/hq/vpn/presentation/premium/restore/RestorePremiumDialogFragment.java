/*
 * Shows the restore error screen as a window with no title bar. onViewCreated fills the title,
 * body text and two buttons from localized strings, attaches click listeners to those buttons and
 * the close button, and then collects the view model's navigation events and UI state while the
 * view is started. The view model is resolved lazily from this fragment's own ViewModelStore
 * through the OwnerProducer, StoreProducer and FactoryProducer classes, so it lives as long as the
 * fragment. The base class turns the inflated root into the typed binding through the Binder
 * returned by bindingInflater, and it must have set `binding` before onViewCreated reads it.
 */
package com.hq.vpn.presentation.premium.restore;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.fragment2.ScreenActionClickListener;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.viewbinding.ViewBindings;

import com.facebook.internal.m0_2;
import com.google.android.material.button.MaterialButton;
import app.ui2.ScreenHelpers;

import databinding.RestorePremiumDialogFragmentBinding;

import app.ui.BaseBindingFragment;
import app.ui.NavigationEventsCollector;
import app.ui.UiStateCollector;

import app.update.coroutine.FragmentClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class RestorePremiumDialogFragment extends BaseBindingFragment<RestorePremiumDialogFragmentBinding> {
    public static final int DEFAULT_INT = 0;
    /**
     * One shared Binder serves every instance of this fragment, since it holds no per-fragment
     * state.
     */
    public final Binder bindingFactory = Binder.INSTANCE;
    /**
     * Built once in the constructor, but no store or factory is touched until getValue is first
     * called.
     */
    public final ViewModelLazy viewModelLazy;

    public RestorePremiumDialogFragment() {
        super(com.hq.vpn.R.layout.restore_premium_dialog_fragment);
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // OwnerProducer returns this fragment, so the store and the factory both come from this
        // fragment and the model is scoped to it rather than to its activity. Creation extras come
        // from the fragment's defaults.
        viewModelLazy = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RestorePremiumViewModel.class),
                new StoreProducer(ownerProducer), () -> getDefaultViewModelCreationExtras(), new FactoryProducer(ownerProducer, this));
    }

    /**
     * The first call creates the model or fetches it from the store. Later calls return the same
     * instance for as long as the store keeps it.
     */
    public final RestorePremiumViewModel getViewModel() {
        return (RestorePremiumViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final Function1 bindingInflater() {
        // The base class calls this to turn the inflated root view into a
        // RestorePremiumDialogFragmentBinding.
        return this.bindingFactory;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class fills `binding` before this callback runs. checkNotNull throws if it is
        // still null, so this method must not be called directly.
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RestorePremiumDialogFragmentBinding binding = (RestorePremiumDialogFragmentBinding) viewBinding;
        binding.tvTitle.setText(getLocalizer().format("restore_error_title"));
        // Only the body text goes through ScreenHelpers.html, so markup in that localized string
        // is rendered. The title and button labels are set as plain text.
        binding.tvText.setText(ScreenHelpers.html(getLocalizer().format("restore_error_text")));
        binding.btnSignIn.setText(getLocalizer().format("restore_error_action"));
        // Each listener is built with this fragment and an int argument. What a click does is
        // decided inside those listener classes, not here.
        binding.btnSignIn.setOnClickListener(new ScreenActionClickListener(this, 3));
        binding.btnClose.setOnClickListener(new FragmentClickListener(this, 2));
        binding.btnBuy.setText(getLocalizer().format("restore_error_alt_action"));
        binding.btnBuy.setOnClickListener(new m0_2(this, 3));
        Flow events = getViewModel().events;
        LifecycleOwner eventsOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(eventsOwner, "viewLifecycleOwner");
        // The view lifecycle scope runs the collector only while the view is at least STARTED and
        // cancels it when the view is destroyed. Because of this, a recreated view does not pile
        // up old collectors.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(eventsOwner).launchWhenStarted(new NavigationEventsCollector(events, null, this));
        StateFlow state = getViewModel().state;
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(stateOwner, "viewLifecycleOwner");
        // State is collected the same way as events but by a separate coroutine, so neither stream
        // waits on the other.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(stateOwner).launchWhenStarted(new UiStateCollector(state, null, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The style is set in onCreate, before any dialog or view exists, because a window style
        // only applies to a dialog created after it is set.
        super.onCreate(bundle);
        initViews();
        initObservers();
    }

    /** The dialog draws its own title and close button, so its window has no title bar. */
    public final void initViews() {
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NO_TITLE, 0);
    }

    /**
     * The view model's events and state are collected per view, in onViewCreated; nothing is
     * observed for the fragment's whole lifetime.
     */
    public final void initObservers() {
    }

    /** Binds the inflated layout, failing with the name of the first missing child view. */
    public static final class Binder extends FunctionReferenceImpl implements Function1 {
        public static final Binder INSTANCE = new Binder();

        public Binder() {
            super(1, RestorePremiumDialogFragmentBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/RestorePremiumDialogFragmentBinding;", 0);
        }

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            Intrinsics.checkNotNullParameter(view, "p0");
            // missingId is moved forward before each lookup, so when a lookup returns null it
            // already names that view. For example, if btnBuy and btnClose are found but btnSignIn
            // is not, missingId is still R.id.btnSignIn and the exception names it. The lookups
            // run in a fixed order, so the first missing view is the one reported.
            int missingId = com.hq.vpn.R.id.btnBuy;
            MaterialButton btnBuy = (MaterialButton) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.btnBuy);
            if (btnBuy != null) {
                missingId = com.hq.vpn.R.id.btnClose;
                ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.btnClose);
                if (btnClose != null) {
                    missingId = com.hq.vpn.R.id.btnSignIn;
                    MaterialButton btnSignIn = (MaterialButton) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.btnSignIn);
                    if (btnSignIn != null) {
                        missingId = com.hq.vpn.R.id.llError;
                        LinearLayout llError = (LinearLayout) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.llError);
                        if (llError != null) {
                            missingId = com.hq.vpn.R.id.pbLoading;
                            ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.pbLoading);
                            if (pbLoading != null) {
                                missingId = com.hq.vpn.R.id.tvText;
                                TextView tvText = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvText);
                                if (tvText != null) {
                                    missingId = com.hq.vpn.R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvTitle);
                                    if (tvTitle != null) {
                                        // The root is cast to FrameLayout, so the layout's root
                                        // element must be a FrameLayout or this cast throws
                                        // ClassCastException.
                                        return new RestorePremiumDialogFragmentBinding((FrameLayout) view, btnBuy,
                                                btnClose, btnSignIn, llError, pbLoading, tvText, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Supplies this fragment as the owner for both the store lookup and the factory lookup.
     */
    public static final class OwnerProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment;
        }
    }

    public static final class StoreProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;

        public StoreProducer(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public final ViewModelStore invoke() {
            // The owner is cast to ViewModelStoreOwner, so the producer must return an object that
            // implements it, as a Fragment does.
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }

    public static final class FactoryProducer extends Lambda implements Function0 {
        public final Function0 ownerProducer;
        public final Fragment fragment;

        public FactoryProducer(Function0 ownerProducer, Fragment fragment) {
            super(0);
            this.ownerProducer = ownerProducer;
            this.fragment = fragment;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            Object owner = ownerProducer.invoke();
            // The owner's own default factory is used when it offers one, and the fragment's
            // factory is the fallback. Here the owner is the fragment itself, so both paths give
            // the same factory.
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws NullPointerException if no factory was found, instead of handing null to the
            // ViewModelProvider.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
