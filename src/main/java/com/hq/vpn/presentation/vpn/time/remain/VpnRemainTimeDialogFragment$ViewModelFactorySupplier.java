/*
 * Chooses the ViewModelProvider.Factory for the remaining-time view model. The owner returned by
 * ownerProducer is asked for its default factory. The fragment's own default factory is used when
 * the owner does not implement HasDefaultViewModelProviderFactory or returns null.
 */
package com.hq.vpn.presentation.vpn.time.remain;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the owner's default view model factory, falling back to the fragment's one.
 */
public final class VpnRemainTimeDialogFragment$ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public VpnRemainTimeDialogFragment$ViewModelFactorySupplier(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object owner = this.ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // factoryOwner is null for an owner of any other type, so this yields null and the
        // fallback below applies.
        ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Guards the result; a null from both sources throws a NullPointerException carrying this
        // expression text.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }
}
