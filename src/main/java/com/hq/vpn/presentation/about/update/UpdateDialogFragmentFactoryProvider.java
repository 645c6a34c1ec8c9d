/*
 * Gives the update view model its ViewModelProvider.Factory. It uses the default factory of the
 * owner supplier's owner when that owner provides one, and otherwise the fragment's own default
 * factory.
 */
package com.hq.vpn.presentation.about.update;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateDialogFragmentFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Function0 ownerProvider;
    public final Fragment fragment;

    public UpdateDialogFragmentFactoryProvider(Function0 ownerProvider, Fragment fragment) {
        super(0);
        this.ownerProvider = ownerProvider;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The owner is fetched anew on each request; UpdateDialogFragment wires this supplier to
        // return the dialog fragment itself.
        Object lastInvoke = ownerProvider.invoke();

        // An owner of another type becomes null here rather than causing a cast failure.
        HasDefaultViewModelProviderFactory factoryAlt = lastInvoke instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) lastInvoke : null;

        ViewModelProvider.Factory defViewModelFactory = factoryAlt != null ? factoryAlt.getDefaultViewModelProviderFactory() : null;

        // Also reached when the owner returns a null default factory.
        if (defViewModelFactory == null) {
            defViewModelFactory = fragment.getDefaultViewModelProviderFactory();
        }

        // Throws NullPointerException if the fallback is null too; the string only labels that
        // error.
        Intrinsics.checkNotNullExpressionValue(defViewModelFactory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return defViewModelFactory;
    }
}
