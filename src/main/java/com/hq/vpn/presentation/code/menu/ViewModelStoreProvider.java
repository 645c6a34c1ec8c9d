/*
 * Supplies the ViewModelStore of the owner that ownerProducer returns, so view models made through
 * it are kept in that owner's store.
 */
package com.hq.vpn.presentation.code.menu;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	public final Function0 $ownerProducer;

	public ViewModelStoreProvider(Function0 ownerProducer) {
		super(0);
		this.$ownerProducer = ownerProducer;
	}

	@Override
	public final ViewModelStore invoke() {
		// The cast throws ClassCastException if the produced owner is not a ViewModelStoreOwner.
		ViewModelStore store = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
		return store;
	}
}
