/*
 * Logging facade that fans each call out to every Tree in the volatile trees array through the
 * forest tree. The static methods, including aliases such as debug and warn, all delegate to
 * forest, and tag sets a per-thread tag on each installed tree before handing forest back for the
 * actual call.
 */
package app.log;

import java.util.ArrayList;

public final class Logger {

    /**
     * Starts empty, so calls log nothing until trees are stored; each loop below iterates the
     * array it read when the loop began, so a replacement mid-loop does not affect that call.
     */
    public static volatile Tree[] trees = new Tree[0];

    static {
        // The list is allocated but never stored.
        new ArrayList<>();
    }

    public static final Tree forest = new Tree() {

        @Override
        public final void d(String message, Object... args) {
            for (Tree tree : trees) {
                tree.d(message, args);
            }
        }

        @Override
        public final void i(String message, Object... args) {
            for (Tree tree : trees) {
                tree.i(message, args);
            }
        }

        @Override
        public final void e(Throwable t, String message, Object... args) {
            for (Tree tree : trees) {
                tree.e(t, message, args);
            }
        }

        @Override
        public final void e(Throwable t) {
            for (Tree tree : trees) {
                tree.e(t);
            }
        }

        @Override
        public final void v(String message, Object... args) {
            for (Tree tree : trees) {
                tree.v(message, args);
            }
        }

        @Override
        public final void w(Throwable t) {
            for (Tree tree : trees) {
                tree.w(t);
            }
        }
    };

    public static abstract class Tree {
        /**
         * Holds the tag per thread, so a tag set by one thread is not seen by another.
         */
        public final ThreadLocal<String> currentTag = new ThreadLocal<>();

        public abstract void d(String message, Object... args);

        public abstract void i(String message, Object... args);

        public abstract void e(Throwable t, String message, Object... args);

        public abstract void e(Throwable t);

        public abstract void v(String message, Object... args);

        public abstract void w(Throwable t);
    }

    public static void d(String message, Object... args) {
        forest.d(message, args);
    }

    public static void i(String message, Object... args) {
        forest.i(message, args);
    }

    public static void e(Throwable t, String message, Object... args) {
        forest.e(t, message, args);
    }

    public static void v(String message, Object... args) {
        forest.v(message, args);
    }

    public static void w(Throwable t) {
        forest.w(t);
    }

    /**
     * The message-only error form passes a null throwable to each tree.
     */
    public static void e(String message, Object... args) {
        forest.e(null, message, args);
    }

    public static void error(Throwable t) {
        forest.e(t);
    }

    public static void debug(String message, Object... args) {
        forest.d(message, args);
    }

    public static void info(String message, Object... args) {
        forest.i(message, args);
    }

    public static void verbose(String message, Object... args) {
        forest.v(message, args);
    }

    public static void warn(Throwable t) {
        forest.w(t);
    }

    /**
     * Example: Logger.tag("Net").d("x") sets Net on every current tree for this thread, then logs
     * through forest; trees added afterwards do not get the tag.
     */
    public static Tree tag(String tag) {
        for (Tree tree : trees) {
            tree.currentTag.set(tag);
        }
        return forest;
    }
}
