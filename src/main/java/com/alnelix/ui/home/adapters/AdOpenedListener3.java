/*
 * Shared singleton callback for an ad-opened event; its handler reads one constant into a local
 * and returns.
 */
package com.alnelix.ui.home.adapters;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener3 implements OnAdOpened {
    public static final AdOpenedListener3 INSTANCE = new AdOpenedListener3();

    @Override
    public final void adOpened() {
        int defaultPosition = EpisodesAdapter2.AdViewHolder.VIEW_TYPE;
    }
}
