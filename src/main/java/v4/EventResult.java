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

    /** A result that sets the property named by key to value. */
    public static final class Assigned extends EventResult {
        public final String key;
        public final String value;

        public Assigned(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** A result that clears the property named by key. */
    public static final class Removed extends EventResult {
        public final String key;

        public Removed(String key) {
            this.key = key;
        }
    }

    /** A result that changes the property named by key to value. */
    public static final class Updated extends EventResult {
        public final String key;
        public final String value;

        public Updated(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
