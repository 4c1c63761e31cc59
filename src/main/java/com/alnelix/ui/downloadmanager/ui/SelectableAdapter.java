package com.alnelix.ui.downloadmanager.ui;

/**
 * A list adapter whose items are their own selection keys (for the selection library's
 * ItemKeyProvider): the key at a position and back.
 */
public interface SelectableAdapter<K> {
    /** The item at position, or null when the position is out of the list. */
    K getItemKey(int position);

    /** The position of key in the list, or -1 when it is not there. */
    int getItemPosition(K key);
}
