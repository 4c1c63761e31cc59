// Stand-in for recyclerview-selection's ItemKeyProvider: maps adapter positions to selection keys and back.
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** The key of the item at position, or null when there is none. */
    public abstract K getKey(int position);

    /** The position of the item with key, or -1 (RecyclerView.NO_POSITION) when there is none. */
    public abstract int getPosition(K key);
}
