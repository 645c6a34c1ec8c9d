/*
 * Returns the ViewModelStore of the owner supplied by ownerProducer, so the view model lives
 * exactly as long as that owner's store.
 */
package com.hq.vpn.presentation.onboard;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The owner is cast to ViewModelStoreOwner, so any other object throws ClassCastException;
        // a fragment from FragmentOwnerProvider meets this.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue((Object) viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
