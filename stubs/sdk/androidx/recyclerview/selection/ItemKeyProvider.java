package androidx.recyclerview.selection;

/**
 * Stand-in for androidx.recyclerview:recyclerview-selection's ItemKeyProvider (not served): maps
 * the selection keys of a RecyclerView's items to their adapter positions and back.
 */
public abstract class ItemKeyProvider<K> {

    public static final int SCOPE_MAPPED = 0;
    public static final int SCOPE_CACHED = 1;

    private final int mScope;

    protected ItemKeyProvider(int scope) {
        mScope = scope;
    }

    final boolean hasAccess(int scope) {
        return scope == mScope;
    }

    /** The selection key of the item at this adapter position, or null. */
    public abstract K getKey(int position);

    /** The adapter position of the item with this key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
