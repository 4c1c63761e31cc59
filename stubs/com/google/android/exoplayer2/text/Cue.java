// Stand-in for ExoPlayer: a subtitle cue.
package com.google.android.exoplayer2.text;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/**
 * Text only; ExoPlayer's Cue also carries layout and style.
 */
public final class Cue implements Bundleable {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("text", text);
        return bundle;
    }

    public static Cue a(Bundle bundle) {
        return new Cue(bundle.getCharSequence("text"));
    }
}
