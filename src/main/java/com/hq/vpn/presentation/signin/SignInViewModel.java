/*
 * Turns sign-in actions into either a navigation event or a state update, and Submit also launches
 * an asynchronous sign-in coroutine. dispatch and onAction both funnel into onEvent, and an action
 * that matches no branch is ignored.
 */
package com.hq.vpn.presentation.signin;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import app.mvi.MviViewModel;

import app.signin.LoadingResetMapper;
import app.signin.SignInAction;
import app.signin.SignInDependencies;
import app.signin.SignInNavigation;
import app.signin.SignInState;
import app.signin.SignInSubmitCoroutine;

import kotlin.jvm.internal.Intrinsics;

public final class SignInViewModel extends MviViewModel<SignInState, SignInAction, SignInNavigation> {
    public final SignInDependencies repository;

    public SignInViewModel(SignInDependencies signInDependencies) {
        // Mask 15 marks all four fields as defaulted, so the start state takes each declared
        // default rather than the false and nulls passed here.
        super(new SignInState(false, null, null, null, 15, null));
        this.repository = signInDependencies;
    }

    public final void onEvent(SignInAction signInAction) {
        // Login, Register and ForgotPassword are compared by equality with their singletons; each
        // only emits a navigation event and leaves the state unchanged.
        if (Intrinsics.areEqual(signInAction, SignInAction.Login.INSTANCE)) {
            emitEvent(SignInNavigation.OpenHome.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(signInAction, SignInAction.Register.INSTANCE)) {
            emitEvent(SignInNavigation.OpenRegister.INSTANCE);
            return;
        }
        if (Intrinsics.areEqual(signInAction, SignInAction.ForgotPassword.INSTANCE)) {
            emitEvent(SignInNavigation.OpenForgotPassword.INSTANCE);
            return;
        }
        // Field edits are matched by type, since they carry the new text.
        if (signInAction instanceof SignInAction.EmailChanged) {
            updateState(new SetEmailError(signInAction));
            return;
        }
        if (signInAction instanceof SignInAction.PasswordChanged) {
            updateState(new SetPasswordError(signInAction));
            return;
        }
        if (Intrinsics.areEqual(signInAction, SignInAction.Submit.INSTANCE)) {
            // The state is updated before the coroutine starts, and the coroutine runs in
            // viewModelScope, so it is cancelled when the view model is cleared.
            updateState(LoadingResetMapper.INSTANCE);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignInSubmitCoroutine(this, null));
        }
    }

    /** The text watchers send their actions here; handled as onEvent. */
    public final void dispatch(SignInAction signInAction) {
        onEvent(signInAction);
    }

    /** The click listeners send their actions here too; handled as onEvent. */
    public final void onAction(SignInAction signInAction) {
        onEvent(signInAction);
    }
}
