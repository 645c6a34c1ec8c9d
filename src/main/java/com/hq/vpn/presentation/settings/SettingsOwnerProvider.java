/*
 * Returns the fragment it was built with as the owner for view model lookups; the store provider
 * and the factory provider both call it, so the settings view model is scoped to that fragment.
 */
package com.hq.vpn.presentation.settings;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SettingsOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
