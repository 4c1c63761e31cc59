/*
 * Receives ad-loaded callbacks from the ad SDK, with kind choosing the branch. Kind 0 reads an
 * episode view-type constant, and any other kind reads a details-screen request code. FIRST and
 * SECOND are shared instances for kinds 0 and 1.
 */
package com.alnelix.ui.animes;

import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    public static final AdLoadedListener FIRST = new AdLoadedListener(0);
    public static final AdLoadedListener SECOND = new AdLoadedListener(1);
    public final int kind;

    public AdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType type) {
        switch (this.kind) {
            case 0:
                int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                break;
            default:
                int requestCode = MovieDetailsActivity.REQUEST_CODE;
                break;
        }
    }
}
