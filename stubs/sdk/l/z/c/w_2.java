package l.z.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Stand-in for the shrunk name of Kotlin's {@code kotlin.jvm.internal.Reflection}: each member
 * hands on to the real function.
 */
public final class w_2 {
    private w_2() {
    }

    public static <T> KClass<T> a(Class<T> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
