package analytics.session;

/**
 * Passes a general event on as one GenericEvent with the event's key and value.
 */
public final class GeneralEventHandler extends EventHandler {
    @Override
    public final Object handle(v4.TrackedEvent event, kotlin.coroutines.Continuation continuation) {
        v4.GeneralEvent generalEvent = (v4.GeneralEvent) event;
        return kotlin.collections.CollectionsKt.listOf(new GenericEvent(generalEvent.key, generalEvent.value));
    }
}
