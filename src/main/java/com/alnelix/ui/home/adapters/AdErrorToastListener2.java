/*
 * Appnext error callback that shows the SDK's error text in a short toast, using the context of
 * the featured adapter that owns the holder.
 */
package com.alnelix.ui.home.adapters;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorToastListener2 implements OnAdError {
    public final FeaturedAdapter.FeaturedViewHolder host;


    public AdErrorToastListener2(FeaturedAdapter.FeaturedViewHolder host) {
        this.host = host;
    }

    @Override
    public void adError(final String error) {
        // Appending to an empty string means a null error still shows, as the text null.
        Toast.makeText(host.adapter.context, (new StringBuilder()).append("").append(error).toString(), Toast.LENGTH_SHORT).show();
    }
}
