/*
 * Wraps one fragment as a no-argument function that returns that same fragment each time it is
 * invoked, serving as the owner producer.
 */
package com.hq.vpn.presentation.share;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareFragment$FragmentProvider extends Lambda
implements Function0 {
    public final Fragment it;
    
    public ShareFragment$FragmentProvider(final Fragment it) {
        super(0);
        this.it = it;
    }
    
    @Override
    public final Object invoke() {
        return this.it;
    }
}
