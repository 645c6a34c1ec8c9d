/*
 * Returns the dialog fragment it holds on every call. It serves as the single owner behind both
 * the store and factory suppliers of the update view model.
 */
package com.hq.vpn.presentation.about.update;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UpdateDialogFragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public UpdateDialogFragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
