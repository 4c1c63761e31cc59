// Stand-in for ExoPlayer: a star rating.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class StarRating extends Rating {
    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    public static StarRating b(Bundle bundle) {
        return new StarRating();
    }
}
