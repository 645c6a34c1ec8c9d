/*
 * Returns the fragment it was built with each time it is invoked, so the view model lazy can use
 * that fragment as the owner of both the store and the factory.
 */
package com.hq.vpn.presentation.vpn.time.got;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment that owns the view model.
 */
public final class VpnGotTimeDialogFragment$FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public VpnGotTimeDialogFragment$FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
