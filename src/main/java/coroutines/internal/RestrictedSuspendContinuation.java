/*
 * Base for continuations whose context is fixed to IoDispatcher.INSTANCE. The constructor rejects
 * a non-null completion whose context is any other instance, and getContext always returns
 * IoDispatcher.INSTANCE.
 */
package coroutines.internal;

import ih.Continuation;
import ih.CoroutineContext;
import ih.IoDispatcher;

public abstract class RestrictedSuspendContinuation extends ContinuationBase
{
    public RestrictedSuspendContinuation(Continuation<Object> completion) {
        super(completion);
        if (completion != null && completion.getContext() != IoDispatcher.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }
    
    @Override
    public final CoroutineContext getContext() {
        return IoDispatcher.INSTANCE;
    }
}
