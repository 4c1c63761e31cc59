/*
 * Runs the pending load for a featured item once a full-screen ad completes, choosing the holder's
 * handler by the type string: anime, movie, serie or streaming. The failure, start and click
 * callbacks have empty bodies, so only completion leads to loading.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowCallback implements IUnityAdsShowListener {
    public final FeaturedAdapter.AdapterContext holder;
    public final String type;
    public final Media media;

    public UnityAdsShowCallback(FeaturedAdapter.AdapterContext holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Every completion state, whether skipped or completed, leads to the same load for the
        // given type.
        switch (type) {
            case "anime":
                holder.onLoadAnime(media);
                break;
            case "movie":
                holder.onLoadMovie(media);
                break;
            case "serie":
                holder.onLoadSerie(media);
                break;
            case "streaming":
                holder.onLoadStream(media);
                break;
            default:
                // Any type outside the four cases throws IllegalStateException naming the value; a
                // null type throws NullPointerException from the string switch.
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
