// Stand-in for ExoPlayer: the Matroska extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.mkv;

import com.google.android.exoplayer2.extractor.Extractor;

public final class MatroskaExtractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one Matroska extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new MatroskaExtractor()};
    }
}
