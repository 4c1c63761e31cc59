// Stand-in for ExoPlayer: whether a decoder could be reused for a new format.
package com.google.android.exoplayer2.decoder;

public final class DecoderReuseEvaluation {
    public final String decoderName;

    public DecoderReuseEvaluation(String decoderName) {
        this.decoderName = decoderName;
    }
}
