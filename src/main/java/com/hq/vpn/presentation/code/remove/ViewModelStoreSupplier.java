package com.hq.vpn.presentation.code.remove;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import oh.a_2;

import ph.j_2;

import yh.g0_2;

public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final a_2 ownerProducer;

    public ViewModelStoreSupplier(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The owner must be a ViewModelStoreOwner or this cast throws; a Fragment always is one.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        g0_2.h(store, "ownerProducer().viewModelStore");
        return store;
    }


}
