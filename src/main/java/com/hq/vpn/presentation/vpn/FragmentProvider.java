/*
 * Wraps a fragment as a no-argument Kotlin function that returns that same fragment, used as the
 * owner producer for its view-model lookups.
 */
package com.hq.vpn.presentation.vpn;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
