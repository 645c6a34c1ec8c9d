/*
 * Builds the final onboarding page of the start screen and connects it to StartViewModel. Once the
 * view exists, onViewCreated fills the page with localized texts from l10N and sets the click
 * listeners. It then starts two coroutines in the view's lifecycle, one collecting the view
 * model's state and one collecting its one-off events. The view model is created lazily in this
 * fragment's own store on first access through getViewModel.
 */
package com.hq.vpn.presentation.start;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.facebook.internal.m0_2;
import app.ui2.ScreenHelpers;
import com.hq.vpn.R;

import app.ui.fragment2.ScreenActionClickListener;

import app.ui.binding.LottieBinding;
import app.ui.binding.StartFragmentBinding;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import app.update.coroutine.FragmentClickListener;

import localization.LocalizedStringProvider;

import kotlin.jvm.internal.Intrinsics;

import startscreen.StartBaseFragment;
import startscreen.StartFragmentFlowCollector;
import startscreen.StartFragmentNavCollector;

import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class StartFragment extends StartBaseFragment<StartFragmentBinding> {
    public static final int initialPage;
    public LocalizedStringProvider l10N;
    public final StartBinder bindingInflater = StartBinder.INSTANCE;
    public final ViewModelLazy viewModelLazy;

    static {
        initialPage = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // binding is set by the base fragment. checkNotNull throws NullPointerException if it is
        // still null here.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        StartFragmentBinding fragmentBinding = (StartFragmentBinding) viewBinding;
        LottieBinding finalPage = fragmentBinding.onboardFinalPage;
        finalPage.lottieAnimationView.setAnimation(R.raw.lottie_onboarding_4);
        // The texts set in this method come from l10N by key, so l10N must be assigned before this
        // method runs, or getL10N throws.
        SpannableStringBuilder builder = new SpannableStringBuilder(getL10N().format2("onboard_4_title"));
        // Colors the highlighted part of the title
        ScreenHelpers.highlight(builder, getL10N().format2("onboard_4_highlight_title"), ScreenHelpers.colorOf(finalPage, R.color.blue), null, null, 12);
        finalPage.titleView.setText(builder);
        finalPage.textView.setText(ScreenHelpers.html(getL10N().format2("onboard_4_text")));
        fragmentBinding.btnStartFreeTrial.setText(getL10N().format2("onboard_4_start_free_trial"));
        fragmentBinding.btnStartFreeTrial.setOnClickListener(new ScreenActionClickListener(this, 6));
        fragmentBinding.btnSignIn.setOnClickListener(new FragmentClickListener(this, 5));
        fragmentBinding.tvRestorePurchase.setOnClickListener(new m0_2(this, 7));
        fragmentBinding.btnSignIn.setText(getL10N().format2("onboard_4_sign_in"));
        fragmentBinding.tvRestorePurchase.setText(getL10N().format2("restore_purchase"));
        TextView tvRestorePurchase = fragmentBinding.tvRestorePurchase;
        // Underlines the restore link
        tvRestorePurchase.setPaintFlags(tvRestorePurchase.getPaintFlags() | 8);
        // This may be the first getViewModel call, which creates the view model and so launches
        // its trial check coroutine.
        StateFlow state = getViewModel().state;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The collectors run in the view lifecycle's scope, not the fragment's. They are cancelled
        // when the view is destroyed, so a recreated view does not get duplicate collectors.
        // launchWhenStarted also suspends them while the view is below STARTED.
        LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(new StartFragmentFlowCollector(state, null, this));
        Flow events = getViewModel().events;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        LifecycleOwnerKt.getLifecycleScope(owner1).launchWhenStarted(new StartFragmentNavCollector(events, null, this));
    }

    public StartFragment() {
        super(R.layout.start_fragment);
        StartFragmentProvider ownerProducer = new StartFragmentProvider(this);
        // As in the splash fragment, the owner producer returns this fragment, so the store and
        // factory both come from this fragment.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StartViewModel.class), new StartStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(), new StartFactoryProvider(ownerProducer, this));
    }

    @Override
    public final Function1 getBindingInflater() {
        return bindingInflater;
    }

    /**
     * Throws UninitializedPropertyAccessException naming l10N when the field was never assigned.
     * The throw null after that call is never reached.
     */
    public final LocalizedStringProvider getL10N() {
        LocalizedStringProvider l10N = this.l10N;
        if (l10N == null) {
            Intrinsics.throwUninitializedPropertyAccessException("l10N");
            throw null;
        }
        return l10N;
    }

    public final StartViewModel getViewModel() {
        // The first call creates the view model in this fragment's store through the providers
        // passed in the constructor. Later calls, including those after a configuration change,
        // return that same instance.
        return (StartViewModel) viewModelLazy.getValue();
    }
}
