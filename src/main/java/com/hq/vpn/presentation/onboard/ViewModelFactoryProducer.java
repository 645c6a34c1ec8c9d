/*
 * Supplies the ViewModelProvider.Factory for the fragment's lazy view model. It asks the owner
 * from ownerProducer for its default factory. If the owner does not implement
 * HasDefaultViewModelProviderFactory or returns null, it falls back to the given fragment's
 * default factory.
 */
package com.hq.vpn.presentation.onboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public final Fragment fragment;

    public ViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        Object owner = this.ownerProducer.invoke();
        // An owner without a default factory gives null here, which sends the lookup to the
        // fragment fallback below.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        } else {
            factory = null;
        }

        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // This check enforces the Kotlin non-null contract on the result; the string is only the
        // label used if it fails.
        Intrinsics.checkNotNullExpressionValue((Object) factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
