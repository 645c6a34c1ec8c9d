/*
 * Maps the sign-in state to its next value after an email edit.
 */
package com.hq.vpn.presentation.signin;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.signin.SignInAction;
import app.signin.SignInState;

import kotlin.jvm.internal.Intrinsics;

public final class SetEmailError extends Lambda implements Function1 {
    public final SignInAction action;

    public SetEmailError(SignInAction signInAction) {
        super(1);
        this.action = signInAction;
    }

    @Override
    public final Object invoke(Object o) {
        SignInState signInState = (SignInState) o;
        Intrinsics.checkNotNullParameter(signInState, "it");
        // Mask 5 (bits 0 and 2) keeps the first flag and the password from the current state,
        // while the email is set and the map emptied; the cast needs an EmailChanged action.
        return SignInState.copy$default(signInState, false,
                ((SignInAction.EmailChanged) action).email, null, MapsKt.emptyMap(), 5);
    }
}
