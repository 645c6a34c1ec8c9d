/*
 * Resolves the ViewModelStore that holds ShareViewModel by invoking the owner producer and
 * returning that owner's store after a non-null check.
 */
package com.hq.vpn.presentation.share;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareFragment$ViewModelStoreProvider extends Lambda
implements Function0 {
    public final Function0 $ownerProducer;
    
    public ShareFragment$ViewModelStoreProvider(final Function0 $ownerProducer) {
        super(0);
        this.$ownerProducer = $ownerProducer;
    }
    
    @Override
    public final Object invoke() {
        // The produced owner must be a ViewModelStoreOwner or the cast throws ClassCastException;
        // the producer is invoked afresh on each call.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
