/*
 * Returns the ViewModelStore of whatever owner ownerProducer yields, so view models created
 * through it are stored in and cleared with that owner. If the owner is not a ViewModelStoreOwner,
 * the cast throws ClassCastException.
 */
package com.hq.vpn.presentation.code.remove;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }


}
