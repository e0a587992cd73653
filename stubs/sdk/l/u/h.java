package l.u;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stand-in for the shrunk name of Kotlin's {@code kotlin.collections.CollectionsKt}: each member
 * hands on to the real function.
 */
public final class h {
    private h() {
    }

    public static <T> List<T> P(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
