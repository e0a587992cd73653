/*
 * Holds no state; each call gives the result or exception of the matching Kotlin Intrinsics
 * function.
 */
package l.z.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the shrunk name of Kotlin's {@code kotlin.jvm.internal.Intrinsics}: each member
 * hands on to the real function.
 */
public final class i {
    private i() {
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String j(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
