/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy and throws IllegalStateException naming
 * the fragment when no arguments were set, so navigation args are never parsed from a null Bundle.
 */
package com.hq.vpn.presentation.web;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebPageFragment$b extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(" has null arguments").toString());
    }

    public WebPageFragment$b(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
