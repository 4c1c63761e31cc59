// Stand-in for ExoPlayer: a percentage rating.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class PercentageRating extends Rating {
    @Override
    public Bundle toBundle() {
        return new Bundle();
    }

    /**
     * Ignores the bundle; ExoPlayer restores the percent.
     */
    public static PercentageRating b(Bundle bundle) {
        return new PercentageRating();
    }
}
