/*
 * Returns the fragment it was built with on every call, so the store and factory providers treat
 * that fragment as the view model owner.
 */
package com.hq.vpn.presentation.start;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StartFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public StartFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
