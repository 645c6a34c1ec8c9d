/*
 * Holds one SessionRepository reference for callers to read; the id argument leaves the stored
 * value the same either way.
 */
package app.model;

import session.SessionRepository;

public final class DependencyHolder {
    
    public final SessionRepository dependency;

    public DependencyHolder(SessionRepository dependency, int id) {
        if (id != 1) {
            this.dependency = dependency;
            return;
        }
        this.dependency = dependency;
    }
}
