/*
 * Returns the ViewModelStore of the owner produced by ownerProvider, which fixes where the
 * settings view model is kept and how long it lives.
 */
package com.hq.vpn.presentation.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProvider;

    public SettingsViewModelStoreProvider(Function0 function0) {
        super(0);
        this.ownerProvider = function0;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // The cast requires the owner to be a ViewModelStoreOwner; any other object throws
        // ClassCastException, and a null store fails the check below.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
