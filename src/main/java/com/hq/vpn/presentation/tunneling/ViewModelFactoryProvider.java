/*
 * Chooses the ViewModelProvider.Factory for TunnelingFragment's view model: the owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory, otherwise the fragment's
 * own default factory. With OwnerProvider as owner, both paths lead to the same fragment's
 * factory.
 */
package com.hq.vpn.presentation.tunneling;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public ViewModelFactoryProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.ownerProducer = function0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object obj = this.ownerProducer.invoke();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = obj instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) obj : null;
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // Also covers an owner whose getDefaultViewModelProviderFactory returns null.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Fails with a Kotlin null check if even the fragment's factory is null.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
