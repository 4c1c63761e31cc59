// Stand-in for recyclerview-selection's SelectionTracker, with its Builder, SelectionObserver and SelectionPredicate.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0<K> {
    /** Adds an observer of selection changes. */
    public abstract void a(b<K> observer);

    /** Whether key is selected. */
    public abstract boolean h(K key);

    /** Hears of selection changes. */
    public abstract static class b<K> {
        /** The selection changed. */
        public void b() {
        }

        /** A saved selection was restored. */
        public void d() {
        }
    }

    /** Decides which keys may change state. */
    public abstract static class c<K> {
        public abstract boolean a(K key, boolean nextState);
    }

    /** Builds a tracker over a list: a long press selects the row under it, a tap then toggles rows. */
    public static final class a<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private final h0<K> storage;
        public c<K> f = new e0<>();

        public a(RecyclerView recyclerView, ItemKeyProvider<K> keyProvider, ItemDetailsLookup<K> detailsLookup, h0<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
            this.storage = storage;
        }

        /**
         * The tracker built here answers only a long press and taps. In recyclerview-selection, a
         * long press also starts gesture selection, so dragging extends the selection across rows,
         * and mouse input gets band selection.
         */
        public g0<K> a() {
            final d<K> tracker = new d<>(recyclerView, keyProvider, storage, f);
            final boolean[] consumed = new boolean[1];
            final GestureDetector detector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent event) {
                    K key = keyAt(event);
                    if (key != null) {
                        tracker.setSelected(key, true);
                    }
                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    K key = tracker.f() ? keyAt(event) : null;
                    if (key != null) {
                        tracker.setSelected(key, !tracker.h(key));
                        consumed[0] = true;
                    }
                    return consumed[0];
                }
            });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
                    consumed[0] = false;
                    detector.onTouchEvent(event);
                    return consumed[0];
                }
            });
            return tracker;
        }

        private K keyAt(MotionEvent event) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(event);
            return details == null ? null : details.getSelectionKey();
        }
    }
}
