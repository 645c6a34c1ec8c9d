/*
 * Looks up the ViewModelStore of whatever owner ownerProducer returns, so the view model is kept
 * in that owner's store; in this dialog the owner is the fragment itself.
 */
package com.hq.vpn.presentation.vpn.time.got;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the view model store of the owner returned by the owner producer.
 */
public final class VpnGotTimeDialogFragment$ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public VpnGotTimeDialogFragment$ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The owner is fetched again on each invoke and must implement ViewModelStoreOwner, or
        // this cast throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
