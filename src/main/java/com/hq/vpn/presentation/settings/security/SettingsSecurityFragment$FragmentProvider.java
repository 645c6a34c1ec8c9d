/*
 * Wraps one fragment as a no-argument function that returns that same fragment on every call, so
 * it can serve as the owner producer for the view-model providers.
 */
package com.hq.vpn.presentation.settings.security;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsSecurityFragment$FragmentProvider extends Lambda
implements Function0 {
    public final Fragment it;
    
    public SettingsSecurityFragment$FragmentProvider(final Fragment it) {
        super(0);
        this.it = it;
    }
    
    @Override
    public final Object invoke() {
        return this.it;
    }
}
