package d.d.c.a;

/**
 * Stand-in for the shrunk merged StringBuilder helpers: each member does what the inlined
 * StringBuilder calls did.
 */
public final class a {
    private a() {
    }

    public static StringBuilder D(String start) {
        return new StringBuilder(start);
    }

    public static String u(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
