package com.hq.vpn.presentation.vpn;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.i_2;

import yh.g0_2;

/**
 * Supplies the view model factory, resolving it afresh on each invoke rather than caching it.
 */
public final class ViewModelFactoryProvider extends ph.j_2 implements oh.a_2 {
    public final oh.a_2 provider;
    public final Fragment fragment;

    public ViewModelFactoryProvider(oh.a_2 ownerProducer, Fragment fragment) {
        super(0);
        this.provider = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        f0_2.b_2 factory;
        resolve:
        {
            i_2 factoryOwner = null;
            Object owner = this.provider.invoke();
            // An owner that is not an i_2 goes straight to the fragment's factory.
            i_2 castOwner = (owner instanceof i_2)?(i_2) owner:null;

            if (castOwner != null) {
                factoryOwner = castOwner;
            }

            // Prefer the owner's default factory, fall back to the fragment's
            if (factoryOwner != null) {
                f0_2.b_2 ownerFactory = factoryOwner.h();

                // A null factory from the owner also falls back to the fragment's.
                if (ownerFactory != null) {
                    factory = ownerFactory;
                    break resolve;
                }
            }

            factory = this.fragment.h();
        }

        f0_2.b_2 result = factory;
        g0_2.h(result, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return result;
    }
}
