// Stand-in for ExoPlayer: a playback error raised by the player.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class ExoPlaybackException extends PlaybackException {
    public ExoPlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }

    public static ExoPlaybackException a(Bundle bundle) {
        PlaybackException error = new PlaybackException(bundle);
        return new ExoPlaybackException(error.getMessage(), null, error.errorCode);
    }
}
