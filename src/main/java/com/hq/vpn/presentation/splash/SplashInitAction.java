/*
 * Coroutine body that SplashViewModel launches when it is constructed. invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. invokeSuspend only checks its input
 * and returns Unit, so the launched job completes without suspending.
 */
package com.hq.vpn.presentation.splash;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

@DebugMetadata(c = "com.hq.vpn.presentation.splash.SplashViewModel$1", f = "SplashViewModel.kt", l = {}, m = "invokeSuspend")
public final class SplashInitAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public SplashInitAction(Continuation<? super SplashInitAction> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SplashInitAction((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SplashInitAction) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if obj carries a failed Result. On the first run obj is Unit, so
        // the check passes.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
