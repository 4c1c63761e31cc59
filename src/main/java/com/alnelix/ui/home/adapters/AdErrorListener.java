/*
 * Receives ad errors for two call sites, through the shared ERROR_SERIES (0) and ERROR_EPISODE (1)
 * instances. The error text is ignored, and the only effect is reading a static field of the
 * related holder class.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.ui.player.adapters.PlayerAdapterHolder;
import com.appnext.core.callbacks.OnAdError;

@SuppressWarnings({"RedundantSuppression", "unused"})
public final class AdErrorListener implements OnAdError {
    public static final AdErrorListener ERROR_SERIES = new AdErrorListener(0);
    public static final AdErrorListener ERROR_EPISODE = new AdErrorListener(1);
    // 1 selects the episode-callback branch; every other value, including 0, takes the default
    // branch.
    public final int kind;

    public AdErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void adError(String s) {
        // each branch only reads a static field, which makes sure the owning class is initialised
        switch (kind) {
            case 1: {
                int status = PlayerAdapterHolder.EpisodeCallback.adStatus;
                break;
            }
            default: {
                int status = LatestEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                break;
            }
        }
    }
}
