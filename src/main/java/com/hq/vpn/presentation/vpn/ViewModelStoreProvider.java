package com.hq.vpn.presentation.vpn;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;

/**
 * Asks the producer for the owner on each call and returns that owner's store. The owner must be
 * an h0_2 or the cast throws.
 */
public final class ViewModelStoreProvider extends ph.j_2 implements oh.a_2 {
    public final oh.a_2 provider;

    public ViewModelStoreProvider(oh.a_2 ownerProducer) {
        super(0);
        this.provider = ownerProducer;
    }

    @Override
    public final Object invoke() {
        g0_2 store = (g0_2) ((h0_2) this.provider.invoke())
                .k();
        yh.g0_2.h(store, "ownerProducer().viewModelStore");
        return store;
    }
}
