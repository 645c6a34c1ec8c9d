/*
 * Holds the suspended state of NewSessionHandler's handle call: the resumed result, a state index,
 * and locals kept across suspension points. On resumption, invokeSuspend stores the result, marks
 * the index and re-enters buildSessionEvents with this same object.
 */
package analytics.session;

import java.time.LocalDate;
import java.time.ZonedDateTime;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.forex.feature.analytics.impl.handlers.NewSessionHandler",
        f = "NewSessionHandler.kt",
        l = {16, 21, 26, 28, 31},
        m = "handle"
)
public final class NewSessionHandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    // Passed back to buildSessionEvents through this object; invokeSuspend sets its sign bit on
    // each resumption.
    public int stateIndex;
    public final NewSessionHandler handler;

    // These fields carry the handler's locals between suspensions, because each re-entry starts a
    // new method frame.
    public NewSessionHandler session;
    public LocalDate eventDate;
    public ZonedDateTime eventTime;
    public long sessionStart;
    public Object savedState;

    public NewSessionHandlerContinuation(
            NewSessionHandler handler,
            kotlin.coroutines.Continuation continuation
    ) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that the handler can read the value delivered by the resumed
        // call.
        this.result = obj;
        // flag the call as a resumption of the suspended handler
        this.stateIndex |= Integer.MIN_VALUE;
        return this.handler.buildSessionEvents(this);
    }
}
