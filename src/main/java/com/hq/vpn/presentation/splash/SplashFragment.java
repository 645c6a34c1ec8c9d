/*
 * Shows the splash layout and creates its view model in the first onCreate. The view model is
 * looked up lazily in this fragment's own store, using this fragment's creation extras and a
 * factory picked by SplashFactoryProvider. Because the owner producer returns this fragment, both
 * the store and the factory come from it.
 */
package com.hq.vpn.presentation.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieCompositionFactory;
import com.hq.vpn.R;

import binding.SplashFragmentBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import splashscreen.SplashBaseFragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class SplashFragment extends SplashBaseFragment<SplashFragmentBinding> {
    public final ViewModelLazy viewModelLazy;
    public final SplashBinder bindingInflater;

    public SplashFragment() {
        super(R.layout.splash_fragment);
        SplashFragmentProvider ownerProducer = new SplashFragmentProvider(this);
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), new SplashStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(),
                new SplashFactoryProvider(ownerProducer, this));
        bindingInflater = SplashBinder.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts Lottie loading the raw onboarding animation. The returned task is not kept here.
        LottieCompositionFactory.fromRawRes(requireContext(), R.raw.lottie_onboarding_1);
        // Reading the lazy value creates the view model
        SplashViewModel viewModel = (SplashViewModel) viewModelLazy.getValue();
    }

    @Override
    public final Function1 getBindingInflater() {
        return bindingInflater;
    }
}
