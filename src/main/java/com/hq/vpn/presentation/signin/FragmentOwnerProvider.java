/*
 * Returns the fragment it was built with; SignInFragment uses it as the owner when resolving the
 * view-model store and factory, which ties the view model to that fragment.
 */
package com.hq.vpn.presentation.signin;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final /* synthetic */ Fragment $this_viewModels;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_viewModels;
    }
}
