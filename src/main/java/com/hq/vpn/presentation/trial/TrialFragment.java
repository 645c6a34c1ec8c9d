package com.hq.vpn.presentation.trial;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import com.hq.vpn.R;

import app.about.ActionClickListener;
import app.about.FragmentClickListener;
import app.trial.observers.HiltTrialFragment;
import app.trial.observers.TrialCollectWhenStarted1;
import app.trial.observers.TrialCollectWhenStarted2;
import app.ui.binding.TrialFragmentBinding;
import app.ui.fragment2.OptionClickListener;
import billing.purchase.BillingService;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import localization.LocalizedStringProvider;

/**
 * Free-trial offer (nav destination trialFragment, reached from the start screen when a trial is
 * on sale). Next confirms the trial offer (buy screen for its product), the subscriptions link
 * opens every plan, close skips back. The price line and loading state come from TrialViewModel.
 */
public final class TrialFragment extends HiltTrialFragment<TrialFragmentBinding> {
    /** Injected by the fragment component (injectTrialFragment). */
    public BillingService analytics;
    /** Injected by the fragment component; read by the state collector for the price line. */
    public LocalizedStringProvider localizer;
    public final ViewModelLazy viewModelLazy;

    public TrialFragment() {
        super(R.layout.trial_fragment);
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(TrialViewModel.class),
                () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public Function1<View, TrialFragmentBinding> getBindingInflater() {
        return TrialFragmentBinding::bind;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TrialFragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.btnNext.setText(getLocalizer().getString("onboard_4_start_free_trial"));
        binding.tvSubscriptions.setText(getLocalizer().getString("none_trial_subscriptions"));
        binding.btnClose.setOnClickListener(new FragmentClickListener(this, 9));
        binding.tvSubscriptions.setOnClickListener(new ActionClickListener(this, 7));
        binding.btnNext.setOnClickListener(new OptionClickListener(this, 5));
        // Both collectors follow the view's lifecycle, like the other screens'.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new TrialCollectWhenStarted1(getViewModel().state, null, this));
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new TrialCollectWhenStarted2(getViewModel().events, null, this));
    }

    public final LocalizedStringProvider getLocalizer() {
        if (localizer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizer");
            throw null;
        }
        return localizer;
    }

    public final TrialViewModel getViewModel() {
        return (TrialViewModel) viewModelLazy.getValue();
    }
}
