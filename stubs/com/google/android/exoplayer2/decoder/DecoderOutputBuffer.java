// Stand-in for ExoPlayer: a decoder output buffer and the owner it goes back to.
package com.google.android.exoplayer2.decoder;

public abstract class DecoderOutputBuffer {
    public long timeUs;

    public abstract void release();

    public interface Owner<S extends DecoderOutputBuffer> {
        void releaseOutputBuffer(S outputBuffer);
    }
}
