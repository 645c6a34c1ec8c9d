/*
 * Holds an insertion-ordered map and a shared event stream with no replay and no buffer, both
 * created empty.
 */
package app.system;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

import java.util.LinkedHashMap;

public final class EventCache {
    public final LinkedHashMap entries;
    public final MutableSharedFlow events;

    public EventCache() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // With replay and buffer both 0, emit suspends until subscribers take the value, and a
        // value emitted with no subscribers is lost.
        MutableSharedFlow sharedFlowSource = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.entries = linkedHashMap;
        this.events = sharedFlowSource;
    }
}
