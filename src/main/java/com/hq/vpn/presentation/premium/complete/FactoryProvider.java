/*
 * Supplies the ViewModelProvider.Factory for a fragment-scoped view model. It asks the owner
 * returned by ownerProducer for its default factory, and falls back to the fragment's own default
 * factory when the owner has none or returns null.
 */
package com.hq.vpn.presentation.premium.complete;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public FactoryProvider(Function0<? extends ViewModelStoreOwner> function0, Fragment fragment) {
        super(0);
        this.ownerProducer = function0;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The owner is produced again on each call. In CompleteBuyingFragment it is the fragment
        // itself, and an AndroidX Fragment implements HasDefaultViewModelProviderFactory, so the
        // first branch supplies the factory.
        Object owner = this.ownerProducer.invoke();
        HasDefaultViewModelProviderFactory owner2;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            owner2 = (HasDefaultViewModelProviderFactory) owner;
        }else{
            owner2 = null;
        }

        if(owner2 != null) {
            defaultViewModelProviderFactory = owner2.getDefaultViewModelProviderFactory();
        } else {
            defaultViewModelProviderFactory = null;
        }
        // This fallback covers an owner that does not implement
        // HasDefaultViewModelProviderFactory, as well as one whose factory came back null.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
