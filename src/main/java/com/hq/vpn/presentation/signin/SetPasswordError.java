/*
 * Maps the sign-in state to its next value after a password edit.
 */
package com.hq.vpn.presentation.signin;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.signin.SignInAction;
import app.signin.SignInState;

import kotlin.jvm.internal.Intrinsics;

public final class SetPasswordError extends Lambda implements Function1 {
    public final /* synthetic */ SignInAction $action;

    public SetPasswordError(SignInAction signInAction) {
        super(1);
        this.$action = signInAction;
    }

    @Override
    public final Object invoke(Object o) {
        SignInState signInState = (SignInState) o;
        Intrinsics.checkNotNullParameter(signInState, "it");
        // Mask 3 (bits 0 and 1) keeps the first flag and the email from the current state, while
        // the password is set and the map emptied; the cast needs a PasswordChanged action.
        return SignInState.copy$default(signInState, false, null,
                ((SignInAction.PasswordChanged) $action).password, MapsKt.emptyMap(), 3);
    }
}
