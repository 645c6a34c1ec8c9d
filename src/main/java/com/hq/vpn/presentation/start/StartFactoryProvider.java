/*
 * Supplies the ViewModelProvider.Factory used when the start view model is first created. On each
 * call it asks ownerProducer for the owner and uses that owner's default factory when the owner
 * offers one.
 */
package com.hq.vpn.presentation.start;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StartFactoryProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public StartFactoryProvider(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object owner = ownerProducer.invoke();
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        // An owner that does not implement HasDefaultViewModelProviderFactory leaves both
        // factoryOwner and factory null, so control reaches the fallback below.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        // Falls back to the fragment's own factory
        if (factory == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
