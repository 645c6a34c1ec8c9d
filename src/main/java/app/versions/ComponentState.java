package app.versions;

import session.SyncStore;

/**
 * Gives view models and the VPN watcher the settings store (sync results, notification settings)
 * as one value.
 */
public final class ComponentState {
    public final SyncStore store;

    public ComponentState(SyncStore store) {
        this.store = store;
    }
}
