/*
 * Listens to Cast state for the anime details screen. On any state other than 1 it asks the screen
 * to show its introductory overlay, and once the overlay is dismissed it clears the screen's
 * reference to it.
 */
package com.alnelix.ui.animes;

import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class AnimeCastListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {

    public final AnimeDetailsActivity activity;

    public AnimeCastListener(AnimeDetailsActivity animeActivity) {
        this.activity = animeActivity;
    }

    @Override
    public void onOverlayDismissed() {
        this.activity.introductoryOverlay = null;
    }

    @Override
    public void onCastStateChanged(int i) {
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        // 1 is CastState.NO_DEVICES_AVAILABLE
        if (i != 1) {
            animeDetailsActivity.showIntroductoryOverlay();
        }
    }
}
