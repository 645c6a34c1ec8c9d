package v4;

/**
 * Carries the outcome of an operation; ResultEventHandler picks the events by the result's kind.
 */
public final class ResultEvent extends TrackedEvent {
    public final EventResult result;

    public ResultEvent(EventResult result) {
        this.result = result;
    }
}
