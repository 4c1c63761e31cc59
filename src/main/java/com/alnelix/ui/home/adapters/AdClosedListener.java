/*
 * When an ad closes, opens the Media it was built with through the owning
 * FeaturedAdapter.AdapterContext, choosing the action from the category string.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.local.entity.Media;
import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {
    public final String category;
    public final Media media;
    public final FeaturedAdapter.AdapterContext owner;

    public AdClosedListener(FeaturedAdapter.AdapterContext adapterContext, String str, Media media) {
        this.owner = adapterContext;
        this.category = str;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        String str = category;
        // A switch on a String throws NullPointerException for a null category. "serie" goes to
        // playMedia rather than an open method, and any unlisted value throws
        // IllegalStateException.
        switch (str) {
            case "movie" :
                owner.openMovie(media);
                break;
            case "serie" :
                owner.playMedia(media);
                break;
            case "anime" :
                owner.openAnime(media);
                break;
            case "streaming" :
                owner.openStream(media);
                break;
            default:
                throw new IllegalStateException(androidx.appcompat.MiscHelpers.concat("Unexpected value: ", str));
        }
    }
}
