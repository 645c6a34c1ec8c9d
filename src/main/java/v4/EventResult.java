package v4;

/**
 * The kinds of result a ResultEvent carries.
 */
public abstract class EventResult {

    private EventResult() {
    }

    public static final class Skipped extends EventResult {
    }

    /** A result that raises the flag named by key. */
    public static final class Flagged extends EventResult {
        public final String key;

        public Flagged(String key) {
            this.key = key;
        }
    }

    public static final class Assigned extends EventResult {
    }

    public static final class Removed extends EventResult {
    }

    public static final class Updated extends EventResult {
    }
}
