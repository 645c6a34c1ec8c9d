package com.hq.vpn.presentation.splash;

import app.common.CommonFunctionsKt;

import continuation.Continuation;

import functions.Function2;

import runtime.CoroutineScope;

import suspend.DebugMetadata;
import coroutines.internal.SuspendLambda;

import unit.Unit;

/**
 * Coroutine body started by the splash view model. It does no work beyond checking the resumed
 * result.
 */
@DebugMetadata(c = "com.hq.vpn.presentation.splash.SplashViewModel$1", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class SplashInitAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public SplashInitAction(Continuation<? super SplashInitAction> continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SplashInitAction(continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return create(coroutineScope, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result. Otherwise it completes at once with Unit,
        // since it has no suspension points.
        CommonFunctionsKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
