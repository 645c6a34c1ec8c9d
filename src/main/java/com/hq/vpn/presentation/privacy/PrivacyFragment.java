/*
 * Builds the privacy consent screen. onViewCreated fills the title, subtitle, list, four list
 * items, footer and accept button from localized strings, rendering most of them through
 * ScreenHelpers.html. It then turns part of the "more" text into a colored span with a
 * PrivacyLinkSpan, attaches the accept listener, and collects the view model's shared flow while
 * the view is started. The view model is resolved lazily from this fragment's own store through
 * the producer classes. The localizer must be assigned before the view is created, and
 * getLocalizer throws if it is unset. The Binder maps the inflated ScrollView root to the typed
 * binding the base class keeps in `binding`.
 */
package com.hq.vpn.presentation.privacy;

import android.os.Bundle;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlinx.coroutines.flow.SharedFlow;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import app.ui2.ScreenHelpers;

import databinding.PrivacyFragmentBinding;

import app.ui.fragment3.FragmentClickHandler;

import localization.LocalizedStringProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import screens.BaseScrollFragment;
import screens.PrivacyLinkSpan;
import screens.PrivacyStateCollector;

import app.ui2.ShareHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyFragment extends BaseScrollFragment<PrivacyFragmentBinding> {
    public static final int DEFAULT_INT = 0;
    public ShareHelper stringProvider;
    /**
     * Assigned from outside this class. Read it through getLocalizer, which fails fast when it is
     * unset.
     */
    public LocalizedStringProvider localizer;
    public final Binder bindingFactory = Binder.INSTANCE;
    /**
     * Created once in the constructor. The model is fetched or created only when getViewModel
     * first calls getValue.
     */
    public final ViewModelLazy viewModelLazy;

    public PrivacyFragment() {
        super(com.hq.vpn.R.layout.privacy_fragment);
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // OwnerProducer returns this fragment, so the model is kept in this fragment's store, not
        // in the activity's.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PrivacyViewModel.class), new StoreProducer(ownerProducer), () -> getDefaultViewModelCreationExtras(),
                new FactoryProducer(ownerProducer, this));
    }

    public final PrivacyViewModel getViewModel() {
        // Repeated calls return the same instance while the fragment's store keeps it.
        return (PrivacyViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Throws an uninitialized-property exception instead of returning null, so a missing
     * assignment shows up at the first localized text.
     */
    public final LocalizedStringProvider getLocalizer() {
        LocalizedStringProvider localizedStringProvider = this.localizer;
        if (localizedStringProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("l10N");
            throw null;
        }
        return localizedStringProvider;
    }

    @Override
    public final Function1 bindingInflater() {
        // The base class applies this to the inflated root view to get a PrivacyFragmentBinding.
        return this.bindingFactory;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        // The base class sets `binding` before this callback, and checkNotNull throws if it has
        // not.
        Intrinsics.checkNotNull(viewBinding);
        PrivacyFragmentBinding binding = (PrivacyFragmentBinding) viewBinding;
        // The title, the "more" text and the button label are set as plain text. The subtitle,
        // list, list items and footer go through ScreenHelpers.html, so markup in those strings is
        // rendered.
        binding.tvTitle.setText(getLocalizer().format("privacy_title"));
        binding.tvSubtitle.setText(ScreenHelpers.html(getLocalizer().format("privacy_sub_title")));
        binding.tvList.setText(ScreenHelpers.html(getLocalizer().format("privacy_list")));
        binding.tvListItem1.setText(ScreenHelpers.html(getLocalizer().format("privacy_list_item_1")));
        binding.tvListItem2.setText(ScreenHelpers.html(getLocalizer().format("privacy_list_item_2")));
        binding.tvListItem3.setText(ScreenHelpers.html(getLocalizer().format("privacy_list_item_3")));
        binding.tvListItem4.setText(ScreenHelpers.html(getLocalizer().format("privacy_list_item_4")));
        binding.tvFooter.setText(ScreenHelpers.html(getLocalizer().format("privacy_footer")));
        binding.tvMore.setText(getLocalizer().format("privacy_more_text"));
        binding.btnAccept.setText(getLocalizer().format("privacy_next"));
        // LinkMovementMethod lets spans in this text react to taps. Without it, the span added
        // below would be drawn but could not be tapped.
        binding.tvMore.setMovementMethod(LinkMovementMethod.getInstance());
        TextView moreText = binding.tvMore;
        // The builder starts from the same "more" string set above. highlight then applies the
        // blue color and a PrivacyLinkSpan to the part matching the privacy_more_clickable string,
        // and the spanned text replaces the plain text.
        SpannableStringBuilder builder = new SpannableStringBuilder(getLocalizer().format("privacy_more_text"));
        ScreenHelpers.highlight(builder, getLocalizer().format("privacy_more_clickable"), ScreenHelpers.colorOf(binding, com.hq.vpn.R.color.blue),
                new PrivacyLinkSpan(this), null, 8);
        moreText.setText(builder);
        // The accept listener is built with this fragment and an int argument, and the click
        // behavior lives in FragmentClickHandler.
        binding.btnAccept.setOnClickListener(new FragmentClickHandler(this, 2));
        SharedFlow stateFlow = getViewModel().stateFlow;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
        // The collector runs only while the view is at least STARTED and is cancelled when the
        // view is destroyed, so each new view gets exactly one collector.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner).launchWhenStarted(new PrivacyStateCollector(stateFlow, null, this));
    }

    /** Binds the inflated layout, failing with the name of the first missing child view. */
    public static final class Binder extends FunctionReferenceImpl implements Function1 {
        public static final Binder INSTANCE = new Binder();

        public Binder() {
            super(1, PrivacyFragmentBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/PrivacyFragmentBinding;", 0);
        }

        @Override
        public final Object invoke(Object o) {
            View view = (View) o;
            Intrinsics.checkNotNullParameter(view, "p0");
            // missingId is set before each lookup, so a null result leaves the missing view's id
            // in it. For example, if the lookups up to tvList succeed but tvListItem1 is not
            // found, the message names tvListItem1. The order is fixed, and the first missing view
            // is the one reported.
            int missingId = com.hq.vpn.R.id.btnAccept;
            MaterialButton btnAccept = (MaterialButton) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.btnAccept);
            if (btnAccept != null) {
                missingId = com.hq.vpn.R.id.tvFooter;
                TextView tvFooter = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvFooter);
                if (tvFooter != null) {
                    missingId = com.hq.vpn.R.id.tvList;
                    TextView tvList = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvList);
                    if (tvList != null) {
                        missingId = com.hq.vpn.R.id.tvListItem1;
                        TextView tvListItem1 = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvListItem1);
                        if (tvListItem1 != null) {
                            missingId = com.hq.vpn.R.id.tvListItem2;
                            TextView tvListItem2 = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvListItem2);
                            if (tvListItem2 != null) {
                                missingId = com.hq.vpn.R.id.tvListItem3;
                                TextView tvListItem3 = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvListItem3);
                                if (tvListItem3 != null) {
                                    missingId = com.hq.vpn.R.id.tvListItem4;
                                    TextView tvListItem4 = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvListItem4);
                                    if (tvListItem4 != null) {
                                        missingId = com.hq.vpn.R.id.tvMore;
                                        TextView tvMore = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvMore);
                                        if (tvMore != null) {
                                            missingId = com.hq.vpn.R.id.tvSubtitle;
                                            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvSubtitle);
                                            if (tvSubtitle != null) {
                                                missingId = com.hq.vpn.R.id.tvTitle;
                                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, com.hq.vpn.R.id.tvTitle);
                                                if (tvTitle != null) {
                                                    // The root is cast to ScrollView, so the layout's
                                                    // root element must be a ScrollView.
                                                    return new PrivacyFragmentBinding((ScrollView) view, btnAccept,
                                                            tvFooter, tvList, tvListItem1, tvListItem2, tvListItem3,
                                                            tvListItem4, tvMore, tvSubtitle, tvTitle);
                                                }
                                            }
                                        }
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
     * Supplies this fragment as the owner for both the store and the factory.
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
            // The owner must implement ViewModelStoreOwner, as a Fragment does, or this cast
            // throws.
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
            // The owner's default factory is preferred, with the fragment's as the fallback. Both
            // are the same here because the owner is this fragment.
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
            }
            // Throws NullPointerException rather than passing a null factory on.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
