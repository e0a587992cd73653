/*
 * Offers one predicate, which lets any key or position be selected, with any number selected at
 * once.
 */
package androidx.recyclerview.selection;

/**
 * Stand-in for androidx.recyclerview:recyclerview-selection's SelectionPredicates (not served).
 */
public final class SelectionPredicates {

    private SelectionPredicates() {
    }

    /** Any item may be selected, any number of them. */
    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(K key, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSetStateAtPosition(int position, boolean nextState) {
                return true;
            }

            @Override
            public boolean canSelectMultiple() {
                return true;
            }
        };
    }
}
