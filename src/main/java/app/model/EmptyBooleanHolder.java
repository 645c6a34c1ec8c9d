/*
 * Keeps a SessionRepository reference and offers a Boolean flow that has nothing to emit.
 */
package app.model;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import session.SessionRepository;

public final class EmptyBooleanHolder {

    public final SessionRepository sessionRepository;

    public EmptyBooleanHolder(SessionRepository sessionRepository, int id) {
        if (id != 1) {
            this.sessionRepository = sessionRepository;
            return;
        }
        this.sessionRepository = sessionRepository;
    }

    /**
     * Built from a zero-length array, so collectors see the flow complete at once with no values.
     */
    public final Flow<Boolean> createEmpty() {
        return FlowKt.asFlow(new Boolean[0]);
    }
}
