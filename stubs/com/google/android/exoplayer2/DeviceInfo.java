// Stand-in for ExoPlayer: the playback device (always local here).
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class DeviceInfo implements Bundleable {
    public static final int PLAYBACK_TYPE_LOCAL = 0;
    public static final DeviceInfo UNKNOWN = new DeviceInfo();
    public final int playbackType = PLAYBACK_TYPE_LOCAL;

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    /**
     * Ignores the bundle; ExoPlayer reads its fields back.
     */
    public static DeviceInfo a(Bundle bundle) {
        return UNKNOWN;
    }
}
