/*
 * Static helpers that pass a message and its arguments on through d0.a.a.d, sending info messages
 * to its method a and all others to its method d together with an optional throwable.
 */
package app.text;

import java.util.Arrays;

import l.z.c.i;

/**
 * Every message is tagged "TorviTo". The varargs are copied before they are passed on.
 */
public final class PrismaLog {

    public static final void log(String message, Object... args) {
        i.e(message, "message");
        i.e(args, "args");
        // log is logException without a throwable.
        logException(null, message, args);
    }

    public static final void logInfo(String message, Object... args) {
        i.e(message, "message");
        i.e(args, "args");
        d0.a.a.d("TorviTo").a(message, Arrays.copyOf(args, args.length));
    }

    public static final void logException(Throwable throwable, String message, Object... args) {
        i.e(message, "message");
        i.e(args, "args");
        d0.a.a.d("TorviTo").d(throwable, message, Arrays.copyOf(args, args.length));
    }
}
