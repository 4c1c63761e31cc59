// Stand-in for ExoPlayer: the AV1 decoder extension (not present: no AV1 decoding here).
package com.google.android.exoplayer2.ext.av1;

public final class Gav1Decoder {
    private Gav1Decoder() {
    }
}
