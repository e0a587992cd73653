package d.d.c.a;

/**
 * Stand-in for the shrunk name of the merged string-building helpers that the compiler outlined
 * from the app's own code: each member does what its inlined calls did.
 */
public final class a {
    private a() {
    }

    /** builder.append(first).append(second).toString() */
    public static String t(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** (hash + text.hashCode()) * factor: one step of a data class hashCode */
    public static int m(String text, int hash, int factor) {
        return (hash + text.hashCode()) * factor;
    }

    /** new StringBuilder(start) */
    public static StringBuilder D(String start) {
        return new StringBuilder(start);
    }
}
