package com.hq.vpn.presentation.signin;

import i8.x_2;

import app.mvi.MviViewModel;

import app.signin.LoadingResetMapper;
import app.signin.SignInAction;
import app.signin.SignInDependencies;
import app.signin.SignInNavigation;
import app.signin.SignInState;
import app.signin.SignInSubmitCoroutine;

import yh.g0_2;

/**
 * Actions are handled one at a time: each either emits a single navigation event, rewrites state,
 * or starts a submit.
 */
public final class SignInViewModel extends MviViewModel<SignInState, SignInAction, SignInNavigation> {
    public final SignInDependencies repository;

    public SignInViewModel(SignInDependencies signInDependencies) {
        // Mask 15 sets all four low bits, so every field takes its declared default and the
        // positional values passed here are ignored.
        super(new SignInState(false, null, null, null, 15, null));
        this.repository = signInDependencies;
    }

    /**
     * Login navigates straight to home without starting any work; actions matching no branch are
     * ignored.
     */
    public final void onEvent(SignInAction signInAction) {
        if (g0_2.b(signInAction, SignInAction.Login.INSTANCE)) {
            emitEvent(SignInNavigation.OpenHome.INSTANCE);
            return;
        }
        if (g0_2.b(signInAction, SignInAction.Register.INSTANCE)) {
            emitEvent(SignInNavigation.OpenRegister.INSTANCE);
            return;
        }
        if (g0_2.b(signInAction, SignInAction.ForgotPassword.INSTANCE)) {
            emitEvent(SignInNavigation.OpenForgotPassword.INSTANCE);
            return;
        }
        if (signInAction instanceof SignInAction.EmailChanged) {
            updateState(new SetEmailError(signInAction));
            return;
        }
        if (signInAction instanceof SignInAction.PasswordChanged) {
            updateState(new SetPasswordError(signInAction));
            return;
        }
        // Submit is the only action that starts asynchronous work; the state update runs first,
        // then the coroutine is launched.
        if (g0_2.b(signInAction, SignInAction.Submit.INSTANCE)) {
            updateState(LoadingResetMapper.INSTANCE);
            x_2.o(com.google.android.play.core.appupdate.d_2.e(this), null, new SignInSubmitCoroutine(this, null), 3);
        }
    }
}
