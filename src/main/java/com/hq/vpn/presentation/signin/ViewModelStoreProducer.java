package com.hq.vpn.presentation.signin;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;

import oh.a_2;

import ph.j_2;

/**
 * Resolves the store from the owner on each call; the owner must implement h0_2 or the cast
 * throws.
 */
public final class ViewModelStoreProducer extends j_2 implements a_2 {
    public final /* synthetic */ a_2 $ownerProducer;

    public ViewModelStoreProducer(a_2 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        h0_2 viewModelStoreOwner = (h0_2) $ownerProducer.invoke();
        g0_2 viewModelStore = viewModelStoreOwner.k();
        yh.g0_2.h(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
