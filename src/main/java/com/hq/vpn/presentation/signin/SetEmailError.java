package com.hq.vpn.presentation.signin;

import eh.p_2;

import oh.l_2;

import ph.j_2;

import app.signin.SignInAction;
import app.signin.SignInState;

import yh.g0_2;

/**
 * Copies the state, replacing the email and the fourth field while keeping the others.
 */
public final class SetEmailError extends j_2 implements l_2 {
    public final SignInAction action;

    public SetEmailError(SignInAction signInAction) {
        super(1);
        this.action = signInAction;
    }

    @Override
    public final Object i(Object o) {
        SignInState signInState = (SignInState) o;
        g0_2.i(signInState, "it");
        // Mask 5 (binary 0101) keeps the first and third fields, so the false and null passed for
        // them have no effect.
        return SignInState.copy$default(signInState, false,
                ((SignInAction.EmailChanged) action).email, null, p_2.a, 5);
    }
}
