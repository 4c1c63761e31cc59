/*
 * Implements the AppNext ad-opened callback as two shared instances told apart by kind. On an ad
 * opening, each instance only reads one static field and returns, so no app state changes and no
 * further step follows.
 */
package com.alnelix.ui.animes;

import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedCallback implements OnAdOpened {
    public static final AdOpenedCallback FIRST = new AdOpenedCallback(0);
    public static final AdOpenedCallback SECOND = new AdOpenedCallback(1);
    public final int kind;

    public AdOpenedCallback(int i) {
        this.kind = i;
    }

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        // FIRST (kind 0) takes the first branch; SECOND and any other kind value fall to the
        // default branch.
        switch (this.kind) {
            case 0:
                // Only reads the static field; the value is not used.
                int count = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                return;
            default:
                int counter = MovieDetailsActivity.DEFAULT_VALUE;
                return;
        }
    }
}
