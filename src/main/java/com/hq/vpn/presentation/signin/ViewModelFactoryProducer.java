package com.hq.vpn.presentation.signin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.i_2;

import oh.a_2;

import ph.j_2;

import yh.g0_2;

/**
 * Picks the owner's own default factory when it has one, otherwise the fragment's.
 */
public final class ViewModelFactoryProducer extends j_2 implements a_2 {
    public final /* synthetic */ a_2 $ownerProducer;
    public final /* synthetic */ Fragment $this_viewModels;

    public ViewModelFactoryProducer(a_2 function0, Fragment fragment) {
        super(0);
        this.$ownerProducer = function0;
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        Object invoke = $ownerProducer.invoke();
        f0_2.b_2 factory = null;
        // Owners not implementing i_2, or ones returning null, fall through to the fragment's
        // factory.
        i_2 factoryOwner = invoke instanceof i_2 ? (i_2) invoke : null;
        if (factoryOwner != null) {
            factory = factoryOwner.h();
        }
        if (factory == null) {
            factory = $this_viewModels.h();
        }
        g0_2.h(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
