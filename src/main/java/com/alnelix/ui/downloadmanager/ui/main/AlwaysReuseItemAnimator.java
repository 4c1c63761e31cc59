package com.alnelix.ui.downloadmanager.ui.main;

import androidx.recyclerview.widget.RecyclerView;

public final class AlwaysReuseItemAnimator extends androidx.recyclerview.widget.h {
    /**
     * Reusing the same holder for updates avoids cross-fading a duplicate view.
     */
    @Override
    public boolean canReuseUpdatedViewHolder(final RecyclerView.d0 d0) {
        return true;
    }
}
