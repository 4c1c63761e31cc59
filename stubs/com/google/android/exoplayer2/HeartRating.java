// Stand-in for ExoPlayer: a heart (liked) rating.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class HeartRating extends Rating {
    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static HeartRating b(Bundle bundle) {
        return new HeartRating();
    }
}
