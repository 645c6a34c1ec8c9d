/*
 * Base continuation that stores a coroutine context, taken from the completion unless one is
 * passed explicitly. It also tracks an intercepted continuation, which releaseIntercepted hands
 * back to the context's interceptor before marking it completed.
 */
package coroutines.internal;

import ih.Continuation;
import ih.ContinuationInterceptor;
import ih.CoroutineContext;

import yh.Intrinsics;

public abstract class SuspendContinuation extends ContinuationBase
{
    public final CoroutineContext coroutineContext;
    /**
     * Nothing here assigns this except releaseIntercepted, which sets it to
     * CompletedContinuation.INSTANCE; transient keeps it out of Java serialization.
     */
    public transient Continuation<Object> intercepted;
    
    public SuspendContinuation(final Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
    
    public SuspendContinuation(final Continuation<Object> continuation, final CoroutineContext coroutineContext) {
        super(continuation);
        this.coroutineContext = coroutineContext;
    }
    
    @Override
    public CoroutineContext getContext() {
        final CoroutineContext coroutineContext = this.coroutineContext;
        // A null completion with no explicit context leaves this field null, so the check fails
        // here instead of returning null.
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }
    
    // Hands the intercepted continuation back to its interceptor and marks this one completed
    @Override
    public void releaseIntercepted() {
        final Continuation<Object> intercepted = this.intercepted;
        // Skipped when nothing was intercepted or when the continuation is this one, because the
        // interceptor then holds nothing to take back.
        if (intercepted != null && intercepted != this) {
            final CoroutineContext context = this.getContext();
            final CoroutineContext.Element element = context.get(ContinuationInterceptor.Key.INSTANCE);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(intercepted);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
