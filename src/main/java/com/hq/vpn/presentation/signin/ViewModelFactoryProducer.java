/*
 * Supplies the view-model factory for SignInFragment's lazy view model, preferring the owner's
 * default factory and falling back to the fragment's own.
 */
package com.hq.vpn.presentation.signin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final /* synthetic */ Function0 $ownerProducer;
    public final /* synthetic */ Fragment $this_viewModels;

    public ViewModelFactoryProducer(Function0 function0, Fragment fragment) {
        super(0);
        this.$ownerProducer = function0;
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched afresh on each call.
        Object invoke = $ownerProducer.invoke();
        ViewModelProvider.Factory factory = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory, or one that returns
        // a null factory, leads to the fragment's own default factory.
        HasDefaultViewModelProviderFactory factoryOwner = invoke instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) invoke : null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = $this_viewModels.getDefaultViewModelProviderFactory();
        }
        // A null factory from both sources fails here with an exception.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
