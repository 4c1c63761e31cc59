// Stand-in for recyclerview-selection's ItemDetailsLookup: finds the item under a touch.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

public abstract class ItemDetailsLookup<K> {
    /** The item under the touch, or null when the touch hits no item. */
    public abstract ItemDetails<K> getItemDetails(MotionEvent event);

    /** One item: its adapter position and its selection key. */
    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        public abstract K getSelectionKey();
    }
}
