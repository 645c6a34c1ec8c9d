/*
 * Returns the fragment it was built with on every call, so StoreOwner and FactoryProvider resolve
 * the same owner.
 */
package com.hq.vpn.presentation.premium.complete;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwner extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;
    public FragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
