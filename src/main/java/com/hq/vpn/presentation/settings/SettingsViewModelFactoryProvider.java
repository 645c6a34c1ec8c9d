/*
 * Resolves the ViewModelProvider.Factory for the settings view model. It first asks the owner from
 * ownerProvider for its default factory and falls back to the fragment's own default factory.
 */
package com.hq.vpn.presentation.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProvider;

    public SettingsViewModelFactoryProvider(Function0 function0, Fragment fragment) {
        super(0);
        this.ownerProvider = function0;
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Object owner = this.ownerProvider.invoke();
        ViewModelProvider.Factory factory = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here,
        // which sends the lookup to the fragment; with the fragment as owner, both paths give the
        // same factory.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        if (factory == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException with this message if both lookups left factory null.
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
        return factory;
    }
}
