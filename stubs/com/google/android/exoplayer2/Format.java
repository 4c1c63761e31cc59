// Stand-in for ExoPlayer: the format of a track.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class Format implements Bundleable {
    public final String id;
    public final String sampleMimeType;
    public final String language;
    public final String label;
    public final int channelCount;
    public final int sampleRate;

    /**
     * Public constructor of six fields; ExoPlayer builds a Format only through Format.Builder,
     * with many more fields.
     */
    public Format(String id, String sampleMimeType, String language, String label, int channelCount, int sampleRate) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.label = label;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("mime", sampleMimeType);
        bundle.putString("language", language);
        bundle.putString("label", label);
        bundle.putInt("channels", channelCount);
        bundle.putInt("rate", sampleRate);
        return bundle;
    }

    public static Format a(Bundle bundle) {
        return new Format(bundle.getString("id"), bundle.getString("mime"), bundle.getString("language"), bundle.getString("label"),
                bundle.getInt("channels", -1), bundle.getInt("rate", -1));
    }
}
