/*
 * Supplies the ViewModelProvider.Factory for the fragment's lazy view model. It asks the owner
 * returned by ownerProducer for its default factory. When the owner does not provide one, it falls
 * back to the given fragment's default factory.
 */
package com.hq.vpn.presentation.logout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public final Fragment fragment;

    public ViewModelFactoryProducer(Function0 function0, Fragment fragment) {
        super(0);
        this.ownerProducer = function0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object obj = this.ownerProducer.invoke();
        ViewModelProvider.Factory factory = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here, so
        // the fragment fallback is used.
        HasDefaultViewModelProviderFactory defaultViewModelCreationExtras = obj instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) obj : null;
        if (defaultViewModelCreationExtras != null) {
            factory = defaultViewModelCreationExtras.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // This check enforces the Kotlin non-null contract on the result; the string is only the
        // label used in the exception if it fails.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
