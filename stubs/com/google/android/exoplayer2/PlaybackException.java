// Stand-in for ExoPlayer: a playback error with its code.
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackException extends Exception implements Bundleable {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_BEHIND_LIVE_WINDOW = 1002;
    private static final String KEY_CODE = "code";
    private static final String KEY_MESSAGE = "message";
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** Rebuilds an error from its bundle. */
    public PlaybackException(Bundle bundle) {
        this(bundle.getString(KEY_MESSAGE), null, bundle.getInt(KEY_CODE, ERROR_CODE_UNSPECIFIED));
    }

    /**
     * Keeps only code and message; ExoPlayer also bundles the cause and a timestamp.
     */
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CODE, errorCode);
        bundle.putString(KEY_MESSAGE, getMessage());
        return bundle;
    }
}
