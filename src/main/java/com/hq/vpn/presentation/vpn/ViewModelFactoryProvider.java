/*
 * Supplies the view-model factory on demand. Each invoke asks the owner producer for the current
 * owner and returns that owner's default factory when it offers a non-null one. Otherwise it
 * returns the fragment's own default factory.
 */
package com.hq.vpn.presentation.vpn;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 provider;
    public final Fragment fragment;

    public ViewModelFactoryProvider(kotlin.jvm.functions.Function0 ownerProducer, Fragment fragment) {
        super(0);
        this.provider = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        resolve:
        {
            HasDefaultViewModelProviderFactory factoryOwner = null;
            // The producer is called on every invoke rather than once in the constructor, so the
            // owner is resolved only when the factory is actually needed.
            Object owner = this.provider.invoke();
            HasDefaultViewModelProviderFactory castOwner = (owner instanceof HasDefaultViewModelProviderFactory)?(HasDefaultViewModelProviderFactory) owner:null;

            if (castOwner != null) {
                factoryOwner = castOwner;
            }

            // Prefer the owner's default factory, fall back to the fragment's
            if (factoryOwner != null) {
                ViewModelProvider.Factory ownerFactory = factoryOwner.getDefaultViewModelProviderFactory();

                if (ownerFactory != null) {
                    factory = ownerFactory;
                    break resolve;
                }
            }

            // Reached when the owner does not provide a default factory, either because of its
            // type or because its factory is null.
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }

        ViewModelProvider.Factory result = factory;
        // Throws if the fragment's factory is null too; the string is only the label used in that
        // error.
        Intrinsics.checkNotNullExpressionValue(result, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return result;
    }
}
