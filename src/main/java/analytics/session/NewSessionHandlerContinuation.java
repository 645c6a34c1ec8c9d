package analytics.session;

import j$.time.LocalDate;
import j$.time.ZonedDateTime;

@kh.e_2(
        c = "com.forex.feature.analytics.impl.handlers.NewSessionHandler",
        f = "NewSessionHandler.kt",
        l = {16, 21, 26, 28, 31},
        m = "handle"
)
public final class NewSessionHandlerContinuation extends kh.c_2 {
    public Object result;
    // The high bit marks a resumed call, and the remaining bits hold the suspension point to
    // continue from.
    public int stateIndex;
    public final NewSessionHandler handler;

    // These fields hold values kept across suspension points so that buildSessionEvents can pick
    // up where it stopped.
    public NewSessionHandler session;
    public LocalDate eventDate;
    public ZonedDateTime eventTime;
    public long sessionStart;
    public Object savedState;

    public NewSessionHandlerContinuation(
            NewSessionHandler handler,
            ih.d_2<? super NewSessionHandlerContinuation> continuation
    ) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object k(Object obj) {
        // The resumption value is stored before re-entry so that the handler can read it.
        this.result = obj;
        // flag the call as a resumption of the suspended handler
        this.stateIndex |= Integer.MIN_VALUE;
        return this.handler.buildSessionEvents(this);
    }
}
