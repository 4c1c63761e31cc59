package com.alnelix.ui.search;

import com.alnelix.data.local.entity.Media;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.fullscreen.Video;
import com.appnext.core.callbacks.OnAdClosed;

import java.util.Objects;

/**
 * Runs when the rewarded video is closed and opens the media's screen chosen by the type string.
 */
public final /* synthetic */ class AdClosedListener implements OnAdClosed {
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder f$0;
    public final /* synthetic */ RewardedVideo f$1;
    public final /* synthetic */ Media f$2;
    public final /* synthetic */ String f$3;

    public /* synthetic */ AdClosedListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, RewardedVideo rewardedVideo, String str, Media media) {
        this.f$0 = searchAdapterHolder;
        this.f$1 = rewardedVideo;
        this.f$3 = str;
        this.f$2 = media;
    }

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        SearchAdapter.SearchAdapterHolder searchAdapterHolder = this.f$0;
        Video rewardedVideo = this.f$1;
        String str = this.f$3;
        Media media = this.f$2;
        Objects.requireNonNull(searchAdapterHolder);
        // The next ad is requested before navigating, so it happens on every close.
        rewardedVideo.loadAd();
        // "0" opens a movie, "1" a serie, "2" an anime, and "streaming" a stream. Any other value,
        // including null, opens nothing.
        if ("0".equals(str)) {
            searchAdapterHolder.playMovie(media);
        } else if ("1".equals(str)) {
            searchAdapterHolder.playEpisode(media);
        } else if ("2".equals(str)) {
            searchAdapterHolder.playEpisode(media);
        } else if ("streaming".equals(str)) {
            searchAdapterHolder.streamEpisode(media);
        }
    }
}
