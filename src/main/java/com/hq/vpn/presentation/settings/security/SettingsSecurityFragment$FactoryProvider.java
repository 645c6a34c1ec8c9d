/*
 * Supplies the ViewModelProvider.Factory used to build SettingsSecurityViewModel. Each invoke asks
 * the owner producer for the current owner and uses that owner's default factory when it offers
 * one, otherwise the default factory of the fragment passed in. The chosen factory is checked to
 * be non-null before it is returned.
 */
package com.hq.vpn.presentation.settings.security;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsSecurityFragment$FactoryProvider extends Lambda
implements Function0 {
    /**
     * Fallback source of the factory, used only when the produced owner supplies none.
     */
    public final Fragment $this_viewModels;
    /**
     * Invoked on every call to invoke, so the owner is resolved when the factory is requested, not
     * when this object is built.
     */
    public final Function0 $ownerProducer;
    
    public SettingsSecurityFragment$FactoryProvider(final Function0 $ownerProducer, final Fragment $this_viewModels) {
        super(0);
        this.$ownerProducer = $ownerProducer;
        this.$this_viewModels = $this_viewModels;
    }
    
    @Override
    public final Object invoke() {
        // Prefers the owner's default factory and falls back to the fragment's own.
        final Object producedOwner = this.$ownerProducer.invoke();
        ViewModelProvider.Factory ownerFactory = null;
        HasDefaultViewModelProviderFactory owner;
        // A null owner, or one that does not implement HasDefaultViewModelProviderFactory, leaves
        // ownerFactory null and sends control to the fallback branch.
        if (producedOwner instanceof HasDefaultViewModelProviderFactory) {
            owner = (HasDefaultViewModelProviderFactory)producedOwner;
        }
        else {
            owner = null;
        }
        if (owner != null) {
            ownerFactory = owner.getDefaultViewModelProviderFactory();
        }
        ViewModelProvider.Factory factory;
        if ((factory = ownerFactory) == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if neither source produced a factory; the string only labels
        // the failure.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
