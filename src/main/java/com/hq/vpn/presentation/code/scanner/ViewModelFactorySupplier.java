/*
 * Supplies the ViewModelProvider.Factory used to create the scanner's view model. It takes the
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory and
 * otherwise uses the fragment's. The chosen factory is checked for null before it is returned.
 */
package com.hq.vpn.presentation.code.scanner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;
    public final Fragment fragment;

    public ViewModelFactorySupplier(Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    // Prefers the owner's default factory and falls back to the fragment's
    @Override
    public final Object invoke() {
        // The owner is produced on each call rather than captured earlier, so it is resolved when
        // the view model is first needed.
        Object owner = this.ownerProducer.invoke();
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }

        // ScannerFragment passes itself as the owner, so both sources give the same factory. The
        // fallback only matters for an owner without a default factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        // Throws with this message if neither source yielded a factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

}
