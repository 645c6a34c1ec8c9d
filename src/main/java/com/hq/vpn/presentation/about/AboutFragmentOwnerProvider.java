/*
 * Supplier that returns the fragment it was built with on every call. It serves as the single
 * owner behind both the store and factory suppliers of the about view model.
 */
package com.hq.vpn.presentation.about;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AboutFragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public AboutFragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
