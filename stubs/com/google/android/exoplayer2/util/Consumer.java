// Stand-in for ExoPlayer: a consumer of values.
package com.google.android.exoplayer2.util;

public interface Consumer<T> {
    void accept(T t);
}
