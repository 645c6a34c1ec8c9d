package com.hq.vpn.presentation.code.scanner;

import androidx.fragment.app.Fragment;

import oh.a_2;

import ph.j_2;

/**
 * Returns the same fragment every time, so the store and the factory come from one owner.
 */
public final class FragmentSupplier extends j_2 implements a_2 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
