// Stand-in for ExoPlayer: the WAV extractor (parses nothing here).
package com.google.android.exoplayer2.extractor.wav;

import com.google.android.exoplayer2.extractor.Extractor;

public final class WavExtractor implements Extractor {
    @Override
    public void release() {
    }

    /** A factory step: one WAV extractor. */
    public static Extractor[] a() {
        return new Extractor[]{new WavExtractor()};
    }
}
