// Stand-in for ExoPlayer: a rating of a media item.
package com.google.android.exoplayer2;

import android.os.Bundle;

public abstract class Rating implements Bundleable {
    public static Rating a(Bundle bundle) {
        return new HeartRating();
    }
}
