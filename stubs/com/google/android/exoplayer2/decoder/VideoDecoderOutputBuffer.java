// Stand-in for ExoPlayer: a decoded video frame.
package com.google.android.exoplayer2.decoder;

/**
 * Holds no frame data, size or planes, unlike ExoPlayer's class; it keeps only the timestamp and
 * the owner that release() returns it to.
 */
public class VideoDecoderOutputBuffer extends DecoderOutputBuffer {
    private final Owner<VideoDecoderOutputBuffer> owner;

    public VideoDecoderOutputBuffer(Owner<VideoDecoderOutputBuffer> owner) {
        this.owner = owner;
    }

    @Override
    public void release() {
        owner.releaseOutputBuffer(this);
    }
}
