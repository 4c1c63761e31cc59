/*
 * Shows an ad error message as a short toast, using the context of the adapter that owns the given
 * ad view holder.
 */
package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorToastListener implements OnAdError {
    public final EpisodesAdapter2.AdViewHolder parent;

    public AdErrorToastListener(EpisodesAdapter2.AdViewHolder parent) {
        this.parent = parent;
    }

    @Override
    public void adError(String s) {
        // Prefixing "" turns a null message into the text "null".
        Toast.makeText(parent.adapter.context, "" + s, Toast.LENGTH_SHORT).show();
    }
}
