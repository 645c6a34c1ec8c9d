/*
 * State object for a suspended createSubscriptionOrder call on the subscription repository. It
 * keeps the resume value in result and a label that records where the call stopped. On resume it
 * re-enters that method, passing itself as the continuation.
 */
package app.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@DebugMetadata(c = "com.hq.data.repository.SubscriptionRepositoryImpl", f = "SubscriptionRepositoryImpl.kt", l = 34, m = "createSubscriptionOrder")
public final class CreateSubscriptionOrderContinuation extends ContinuationImpl {
    public int label;
    public final SubscriptionRepositoryImpl repository;
    public Object result;

    public CreateSubscriptionOrderContinuation(SubscriptionRepositoryImpl repository, Continuation<? super CreateSubscriptionOrderContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passing this object back in lets the method find its saved label and result, following
        // the usual ContinuationImpl pattern, instead of starting a new call.
        return this.repository.createSubscriptionOrder(0L, this);
    }
}
