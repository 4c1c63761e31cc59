// Stand-in for ExoPlayer: a container parser. No container is parsed here.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
    void release();
}
