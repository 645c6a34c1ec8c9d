/*
 * Presents a fragment as a zero-argument function that hands back the fragment it was built with,
 * so the store and factory providers can ask for the owner lazily.
 */
package com.hq.vpn.presentation.settings.requirements;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentProvider(final Fragment f) {
        super(0);
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
