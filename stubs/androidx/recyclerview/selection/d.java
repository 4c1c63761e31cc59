// Stand-in for recyclerview-selection's DefaultSelectionTracker: keeps the selected keys and tells observers and the list.
package androidx.recyclerview.selection;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class d<K> extends g0<K> {
    private static final String STATE_KEY = "androidx.recyclerview.selection:selection";

    /** The selected keys. */
    public final u<K> a_4 = new u<>();
    private final List<g0.b<K>> observers = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final ItemKeyProvider<K> keyProvider;
    private final h0<K> storage;
    private final g0.c<K> predicate;

    d(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, h0<K> storage, g0.c<K> predicate) {
        this.recyclerView = recyclerView;
        this.keyProvider = keyProvider;
        this.storage = storage;
        this.predicate = predicate;
    }

    @Override
    public void a(g0.b<K> observer) {
        observers.add(observer);
    }

    @Override
    public boolean h(K key) {
        return a_4.contains(key);
    }

    /** Whether anything is selected. */
    public boolean f() {
        return a_4.size() > 0;
    }

    /** Clears the selection; true if anything was selected. */
    public boolean d() {
        if (!f()) {
            return false;
        }
        List<K> cleared = new ArrayList<>(a_4.keys);
        a_4.keys.clear();
        for (K key : cleared) {
            refresh(key);
        }
        changed();
        return true;
    }

    /** Ends any range in progress; ranges are applied at once by o, so none is ever pending. */
    public void v() {
    }

    /** Selects the items at every position from start to end, both included, in either order. */
    public void o(int start, int end) {
        boolean any = false;
        for (int position = Math.min(start, end); position <= Math.max(start, end); position++) {
            K key = keyProvider.getKey(position);
            if (key != null && !a_4.contains(key) && predicate.a(key, true)) {
                a_4.keys.add(key);
                refresh(key);
                any = true;
            }
        }
        if (any) {
            changed();
        }
    }

    /** Copies the selected keys into selection. */
    public void m(u<K> selection) {
        selection.keys.addAll(a_4.keys);
    }

    /** Restores the selection saved by u. */
    public void t(Bundle state) {
        u<K> restored = new u<>();
        storage.restore(state, STATE_KEY, restored);
        if (restored.size() == 0) {
            return;
        }
        for (K key : restored) {
            if (predicate.a(key, true) && a_4.keys.add(key)) {
                refresh(key);
            }
        }
        for (g0.b<K> observer : observers) {
            observer.d();
        }
    }

    /** Saves the selection into state. */
    public void u(Bundle state) {
        if (f()) {
            storage.save(a_4, state, STATE_KEY);
        }
    }

    void setSelected(K key, boolean selected) {
        if (h(key) == selected || !predicate.a(key, selected)) {
            return;
        }
        if (selected) {
            a_4.keys.add(key);
        } else {
            a_4.keys.remove(key);
        }
        refresh(key);
        changed();
    }

    private void refresh(K key) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int position = keyProvider.getPosition(key);
        if (adapter != null && position >= 0) {
            adapter.notifyItemChanged(position);
        }
    }

    private void changed() {
        for (g0.b<K> observer : observers) {
            observer.b();
        }
    }
}
