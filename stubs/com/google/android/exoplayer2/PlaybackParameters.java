// Stand-in for ExoPlayer: playback speed and pitch.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class PlaybackParameters implements Bundleable {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);
    private static final String KEY_SPEED = "speed";
    private static final String KEY_PITCH = "pitch";
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed) {
        this(speed, 1f);
    }

    /**
     * No check here; ExoPlayer rejects a speed or pitch that is not above zero.
     */
    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat(KEY_SPEED, speed);
        bundle.putFloat(KEY_PITCH, pitch);
        return bundle;
    }

    public static PlaybackParameters a(Bundle bundle) {
        return new PlaybackParameters(bundle.getFloat(KEY_SPEED, 1f), bundle.getFloat(KEY_PITCH, 1f));
    }
}
