/*
 * Implements the ad-click callback as a listener whose kind picks one of two branches; each branch
 * only reads a static constant into a local variable, so a click changes no visible state.
 */
package com.alnelix.ui.animes;

import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {

    public final int kind;

    public AdClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * Shared instance for the first branch; defaultListener uses kind 1, and any kind other than 0
     * takes the default branch.
     */
    public static final AdClickListener noopListener = new AdClickListener(0);

    public static final AdClickListener defaultListener = new AdClickListener(1);

    @Override
    public final void adClicked() {
        switch (this.kind) {
            case 0: {
                int viewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                break;
            }
            default: {
                int defaultValue = MovieDetailsActivity.DEFAULT_VALUE;
                break;
            }
        }
    }
}
