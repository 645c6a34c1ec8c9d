package com.hq.vpn.presentation.code.remove;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import oh.a_2;

import ph.j_2;

import yh.g0_2;

/**
 * Resolves the factory afresh on each call.
 */
public final class ViewModelFactorySupplier extends j_2 implements a_2 {
    public final a_2 ownerProducer;
    public final Fragment fragment;

    public ViewModelFactorySupplier(a_2 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    // Prefers the owner's default factory and falls back to the fragment's
    @Override
    public final Object invoke() {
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

        // The fallback is reached when the owner lacks the interface or returns null. Here owner
        // and fragment are the same object, so both branches yield the same factory.
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        g0_2.h(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }

}
