/*
 * Shows an ad error message as a short toast, using the context of the adapter that owns the given
 * view holder.
 */
package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

@SuppressWarnings({"RedundantSuppression", "unused"})
public final class AdErrorToastListener3 implements OnAdError {
    public final LatestEpisodesAdapter.EpisodeViewHolder owner;

    public AdErrorToastListener3(LatestEpisodesAdapter.EpisodeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void adError(String s) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        Toast.makeText(owner.adapter.context, "" + s, Toast.LENGTH_SHORT).show();
    }
}
