/*
 * Suspend continuation that also acts as a function of fixed arity. Its string form is the
 * rendered lambda when it has no completion, and the base form otherwise.
 */
package coroutines.internal;

import ih.Continuation;

import ph.FunctionBase;
import ph.Reflection;

import yh.Intrinsics;

public abstract class SuspendLambda extends SuspendContinuation implements FunctionBase<Object>
{
    /**
     * Number of parameters, fixed at construction and reported unchanged by getArity.
     */
    public final int arity;
    
    public SuspendLambda(final int arity, final Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }
    
    @Override
    public final int getArity() {
        return this.arity;
    }
    
    // Without a completion this is the bare lambda, so it is rendered as one
    @Override
    public final String toString() {
        String s;
        if (this.completion == null) {
            s = Reflection.factory.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(s, "renderLambdaToString(this)");
        }
        else {
            s = super.toString();
        }
        return s;
    }
}
