// Stand-in for ExoPlayer: the format of a track.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class Format implements Bundleable {
    public final String id;
    public final String sampleMimeType;
    public final String language;
    public final String label;

    public Format(String id, String sampleMimeType, String language, String label) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
        this.label = label;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("mime", sampleMimeType);
        bundle.putString("language", language);
        bundle.putString("label", label);
        return bundle;
    }

    public static Format a(Bundle bundle) {
        return new Format(bundle.getString("id"), bundle.getString("mime"), bundle.getString("language"), bundle.getString("label"));
    }
}
