/*
 * Shared Appnext ad-loaded callback exposed as the single INSTANCE; adLoaded ignores the id and
 * creative type and only reads EpisodesAdapter2.AdViewHolder.VIEW_TYPE into a local.
 */
package com.alnelix.ui.home.adapters;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    public static final AppnextAdLoadedListener INSTANCE;

    static {
        INSTANCE = new AppnextAdLoadedListener();
    }

    @Override  // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String id, AppnextAdCreativeType creativeType) {
        int count = EpisodesAdapter2.AdViewHolder.VIEW_TYPE;
    }
}
