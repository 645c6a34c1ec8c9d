package app.model;

import bi.g_2;

import session.SessionRepository;

public final class EmptyBooleanHolder {

    public final SessionRepository sessionRepository;

    /**
     * Both branches store the same repository, so id has no effect.
     */
    public EmptyBooleanHolder(SessionRepository sessionRepository, int id) {
        if (id != 1) {
            this.sessionRepository = sessionRepository;
            return;
        }
        this.sessionRepository = sessionRepository;
    }

    /**
     * Each call returns a new g_2 over an empty Boolean array.
     */
    public final Object createEmpty() {
        return new g_2(new Boolean[0]);
    }
}
