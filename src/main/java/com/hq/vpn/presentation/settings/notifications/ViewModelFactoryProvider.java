/*
 * Supplies the view-model factory for a lazily created view model. It asks the owner function for
 * its owner and uses that owner's default factory when the owner offers one. If it offers none, or
 * that factory is null, it falls back to the given fragment's default factory.
 */
package com.hq.vpn.presentation.settings.notifications;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;
    public final Fragment fragment;

    public ViewModelFactoryProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.ownerProvider = function0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object owner = ownerProvider.invoke();
        HasDefaultViewModelProviderFactory hasDefaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory factory = hasDefaultFactory != null ? hasDefaultFactory.getDefaultViewModelProviderFactory() : null;
        // When the owner is the same fragment, as in this package's fragment, the first branch
        // already yields that fragment's default factory.
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
