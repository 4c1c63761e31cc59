// Stand-in for ExoPlayer: the fragmented MP4 extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.Extractor;

public final class FragmentedMp4Extractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one fragmented MP4 extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new FragmentedMp4Extractor()};
    }
}
