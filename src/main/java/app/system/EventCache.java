package app.system;

import flow.SharedFlowSource;

import flowbuilder.SharedFlowFactory;

import java.util.LinkedHashMap;

/**
 * Keeps a map in insertion order plus a shared flow. The constructor creates both empty.
 */
public final class EventCache {
    public final LinkedHashMap entries;
    public final SharedFlowSource events;

    public EventCache() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        SharedFlowSource sharedFlowSource = (SharedFlowSource) SharedFlowFactory.create(0, null, 7);
        this.entries = linkedHashMap;
        this.events = sharedFlowSource;
    }
}
