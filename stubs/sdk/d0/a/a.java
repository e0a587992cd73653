package d0.a;

import timber.log.Timber;

/**
 * Stand-in for the shrunk name of Timber's {@code timber.log.Timber}: each member hands on to the
 * real function; {@link #c} is the tree that logs to every planted tree ({@code Timber.asTree()}).
 */
public final class a {
    public static final Tree c = new Tree(Timber.asTree());

    private a() {
    }

    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void b(Throwable t) {
        Timber.e(t);
    }

    public static void e(String message, Object... args) {
        Timber.i(message, args);
    }

    public static Tree d(String tag) {
        return new Tree(Timber.tag(tag));
    }

    /** A Timber tree under its shrunk member names. */
    public static final class Tree {
        private final Timber.Tree tree;

        Tree(Timber.Tree tree) {
            this.tree = tree;
        }

        public void a(String message, Object... args) {
            tree.d(message, args);
        }

        public void d(Throwable t, String message, Object... args) {
            tree.e(t, message, args);
        }
    }
}
