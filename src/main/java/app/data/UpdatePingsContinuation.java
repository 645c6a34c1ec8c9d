/*
 * Coroutine body that passes a map of ping values, keyed by string, to the server DAO's
 * updatePings in one call and completes with Unit. create and invoke each make a new instance with
 * the same repository and map, so every run uses the map held since construction.
 */
package app.data;

import java.util.Map;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hq.data.repository.ServerRepositoryImpl$updatePings$2", f = "ServerRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class UpdatePingsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServerRepositoryImpl repository;
    // Kept by reference, not copied, so any change made to the map before the body runs is what
    // the DAO receives.
    public final Map<String, Long> pings;

    public UpdatePingsContinuation(ServerRepositoryImpl repository, Map<String, Long> pings, Continuation<? super UpdatePingsContinuation> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
        this.pings = pings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure delivered as the resume value is thrown before the DAO is called.
        ResultKt.throwOnFailure(obj);
        this.repository.serversDao.updatePings(this.pings);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdatePingsContinuation(this.repository, this.pings, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        // Runs the body at once on a new instance with Unit as the resume value; the body makes
        // one plain DAO call and returns.
        return new UpdatePingsContinuation(this.repository, this.pings, completion).invokeSuspend(Unit.INSTANCE);
    }
}
