/*
 * Holds no state, so its static calls may come in any order; each result or exception is the one
 * the Kotlin collection or map function gives for the same arguments.
 */
package l.u;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Stand-in for the shrunk name of Kotlin's collection functions ({@code CollectionsKt},
 * {@code MapsKt}): each member hands on to the real function.
 */
public final class h {
    private h() {
    }

    /** addAll(elements) */
    @SafeVarargs
    public static <T> boolean c(Collection<? super T> collection, T... elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** asSequence() */
    public static <T> kotlin.sequences.Sequence<T> e(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** distinct() */
    public static <T> List<T> k(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** first() */
    public static <T> T s(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull() */
    public static <T> T u(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull(index) */
    public static <T> T w(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** intersect(other) */
    public static <T> Set<T> y(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.intersect(iterable, other);
    }

    /** last() */
    public static <T> T E(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> G(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** plus(elements) */
    public static <T> List<T> P(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** sortedDescending() */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List a0(Iterable iterable) {
        return CollectionsKt.sortedDescending(iterable);
    }

    /** sortedWith(comparator) */
    public static <T> List<T> b0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take(n) */
    public static <T> List<T> c0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** throwIndexOverflow() */
    public static void d0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** toList() */
    public static <T> List<T> h0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableMap() */
    public static <K, V> Map<K, V> m0(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
