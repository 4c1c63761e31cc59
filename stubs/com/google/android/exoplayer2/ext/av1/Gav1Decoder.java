// Stand-in for ExoPlayer: the AV1 decoder extension (not present: no AV1 decoding here).
package com.google.android.exoplayer2.ext.av1;

import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;

public final class Gav1Decoder {
    private Gav1Decoder() {
    }

    /** Takes back a frame that was handed out; none is ever decoded here. */
    public void releaseOutputBuffer(VideoDecoderOutputBuffer outputBuffer) {
    }
}
