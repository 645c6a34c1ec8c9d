package com.hq.vpn.presentation.signin;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Resolves the store from the owner on each call; the owner must implement ViewModelStoreOwner or
 * the cast throws.
 */
public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final /* synthetic */ Function0 $ownerProducer;

    public ViewModelStoreProducer(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) $ownerProducer.invoke();
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
