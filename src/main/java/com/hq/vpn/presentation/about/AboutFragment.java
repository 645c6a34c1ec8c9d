/*
 * Runs the about screen. When the view is created, it fills the localized texts, wires the back,
 * check-for-updates and privacy-policy clicks, and starts collecting the view model's event and
 * view-state flows. The view model is obtained lazily through a ViewModelLazy built from store and
 * factory suppliers that both resolve to this fragment as owner. l10N must be set before
 * onViewCreated runs, because getL10n throws while it is null.
 */
package com.hq.vpn.presentation.about;

import android.os.Bundle;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import app.about.ActionClickListener;
import app.about.AboutEventCollector;
import app.about.AboutStateCollector;
import app.about.FragmentClickListener;
import app.about.HiltBaseFragment;
import app.ui.binding.AboutFragmentBinding;
import app.ui.binding.ToolbarBinding;
import app.ui2.ShareHelper;

import kotlinx.coroutines.flow.SharedFlow;

import app.about.AboutBackAction;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.hq.vpn.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import localization.LocalizedStringProvider;

public final class AboutFragment extends HiltBaseFragment<AboutFragmentBinding> {

    public static final int STABLE = 0;

    public ShareHelper settings;

    public LocalizedStringProvider l10N;

    /**
     * Shared stateless binder that maps the inflated root view to an AboutFragmentBinding; it is
     * returned by bindingInflater.
     */
    public final AboutFragmentBinder bindingFactory = AboutFragmentBinder.INSTANCE;

    public final ViewModelLazy viewModel$delegate;

    public AboutFragment() {
        super(R.layout.about_fragment);

        AboutFragmentOwnerProvider ownerProducer = new AboutFragmentOwnerProvider(this);

        // Store and factory suppliers share one owner supplier that returns this fragment, so the
        // view model is kept in this fragment's own store. Creation extras come from the
        // fragment's defaults, and nothing is created until getViewModel is first called.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(AboutViewModel.class),
            new AboutFragmentStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(),
            new AboutFragmentFactoryProvider(ownerProducer, this));
    }

    @Override
    public final Function1<View, AboutFragmentBinding> bindingInflater() {
        return bindingFactory;
    }

    public final LocalizedStringProvider getL10n() {
        LocalizedStringProvider localizedStringProvider = l10N;
        if (localizedStringProvider != null) {
            return localizedStringProvider;
        }
        // Throws UninitializedPropertyAccessException naming l10N, so the throw after it is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("l10N");
        throw null;
    }

    public final AboutViewModel getViewModel() {
        return (AboutViewModel) viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // binding is set by the base class before this callback, and checkNotNull fails fast if it
        // is not.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        AboutFragmentBinding binding = (AboutFragmentBinding) viewBinding;

        // These texts are set in code from localized keys, so each key must exist in the string
        // provider.
        binding.tvCheckForUpdates.setText(getL10n().format("about_check_for_updates"));
        binding.tvPrivacyPolicy.setText(getL10n().format("about_privacy_policy"));

        ToolbarBinding vgToolbar = binding.vgToolbar;
        // The back click launches AboutBackAction in the view model's scope, so the action
        // outlives the view and ends only when the view model is cleared.
        vgToolbar.backButton.setOnClickListener(v -> BuildersKt.launch(ViewModelKt.getViewModelScope(getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new AboutBackAction(getViewModel()).invoke(cont)));

        vgToolbar.titleText.setText(getL10n().format("about_title"));
        // The version shown is the fixed string passed here as the format argument for
        // about_version.
        binding.tvVersion.setText(getL10n().format("about_version", "1.6.8"));
        binding.tvCheckForUpdates.setOnClickListener(new ActionClickListener(this, 0));
        binding.tvPrivacyPolicy.setOnClickListener(new FragmentClickListener(this, 0));

        SharedFlow events = getViewModel().events;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Collection starts once the view is STARTED, pauses while the view is below that state
        // and is cancelled when the view is destroyed.
        LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted((scope, cont) -> new AboutEventCollector(events, this).collect(cont));

        SharedFlow viewState = getViewModel().viewState;

        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner2, "viewLifecycleOwner");
        // View states are collected in a separate coroutine, so they are not held up by event
        // handling.
        LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2).launchWhenStarted((scope, cont) -> new AboutStateCollector(viewState, this).collect(cont));
    }
}
