package com.hq.vpn.presentation.signin;

import eh.p_2;

import oh.l_2;

import ph.j_2;

import app.signin.SignInAction;
import app.signin.SignInState;

import yh.g0_2;

/**
 * Copies the state, replacing the password and the fourth field while keeping the rest.
 */
public final class SetPasswordError extends j_2 implements l_2 {
    public final /* synthetic */ SignInAction $action;

    public SetPasswordError(SignInAction signInAction) {
        super(1);
        this.$action = signInAction;
    }

    @Override
    public final Object i(Object o) {
        SignInState signInState = (SignInState) o;
        g0_2.i(signInState, "it");
        // Mask 3 (binary 0011) keeps the first two fields, so the false and null passed for them
        // are ignored; the cast requires a PasswordChanged action.
        return SignInState.copy$default(signInState, false, null,
                ((SignInAction.PasswordChanged) $action).password, p_2.a, 3);
    }
}
