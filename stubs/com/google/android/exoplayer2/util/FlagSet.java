// Stand-in for ExoPlayer: a set of int flags.
package com.google.android.exoplayer2.util;

import android.util.SparseBooleanArray;

/**
 * Mutable here; ExoPlayer's is built immutable.
 */
public final class FlagSet {
    private final SparseBooleanArray flags = new SparseBooleanArray();

    public void add(int flag) {
        flags.append(flag, true);
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    public int size() {
        return flags.size();
    }
}
