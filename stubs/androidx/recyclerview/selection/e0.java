// Stand-in for recyclerview-selection's select-anything predicate: every key may be selected.
package androidx.recyclerview.selection;

public final class e0<K> extends g0.c<K> {
    @Override
    public boolean a(K key, boolean nextState) {
        return true;
    }
}
