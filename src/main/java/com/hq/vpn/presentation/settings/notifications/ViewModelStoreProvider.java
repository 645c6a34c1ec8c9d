/*
 * Returns the view-model store of whatever owner the wrapped function yields, asking for the owner
 * again on each call.
 */
package com.hq.vpn.presentation.settings.notifications;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Function0 ownerProvider;

    public ViewModelStoreProvider(final Function0 f) {
        super(0);
        this.ownerProvider = f;
    }

    @Override
    public final Object invoke() {
        // The cast requires the owner to implement ViewModelStoreOwner; any other object causes a
        // ClassCastException here.
        final ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
