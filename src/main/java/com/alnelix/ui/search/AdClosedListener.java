/*
 * Reacts to the close of an Appnext rewarded video shown from a search result. It first queues the
 * next rewarded ad with loadAd, then starts playback on the holder according to the type string
 * captured at construction.
 */
package com.alnelix.ui.search;

import com.alnelix.data.local.entity.Media;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.fullscreen.Video;
import com.appnext.core.callbacks.OnAdClosed;

import java.util.Objects;

public final /* synthetic */ class AdClosedListener implements OnAdClosed {
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder holder;
    public final /* synthetic */ RewardedVideo rewardedVideo;
    public final /* synthetic */ Media media;
    public final /* synthetic */ String type;

    public /* synthetic */ AdClosedListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, RewardedVideo rewardedVideo, String str, Media media) {
        this.holder = searchAdapterHolder;
        this.rewardedVideo = rewardedVideo;
        this.type = str;
        this.media = media;
    }

    @Override // com.appnext.core.callbacks.OnAdClosed
    public final void onAdClosed() {
        SearchAdapter.SearchAdapterHolder searchAdapterHolder = this.holder;
        Video rewardedVideo = this.rewardedVideo;
        String str = this.type;
        Media media = this.media;
        // requireNonNull makes a missing holder fail here with NullPointerException, before loadAd
        // runs.
        Objects.requireNonNull(searchAdapterHolder);
        rewardedVideo.loadAd();
        // Type "0" plays a movie, "1" and "2" both play an episode, and "streaming" streams it.
        // Any other string reloads the ad and plays nothing.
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
