/*
 * Item animator that always reports an updated row's view holder as reusable, so change animations
 * run on that same holder.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import androidx.recyclerview.widget.RecyclerView;

public final class AlwaysReuseItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
    @Override
    public boolean canReuseUpdatedViewHolder(final RecyclerView.ViewHolder d0) {
        return true;
    }
}
