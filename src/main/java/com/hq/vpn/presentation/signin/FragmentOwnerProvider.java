package com.hq.vpn.presentation.signin;

import androidx.fragment.app.Fragment;

import oh.a_2;

import ph.j_2;

/**
 * Supplies the fragment itself as the owner, returning the same instance on every call.
 */
public final class FragmentOwnerProvider extends j_2 implements a_2 {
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
