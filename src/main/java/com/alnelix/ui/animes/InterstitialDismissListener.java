/*
 * Listens to a Facebook Audience Network interstitial: it shows the ad as soon as it loads. After
 * the user dismisses it, the listener either opens the episode's stream at index or resolves a
 * download stream, depending on autoPlay. Clicks, impressions and errors are ignored, so a load
 * failure leads to neither playback nor download.
 */
package com.alnelix.ui.animes;

import com.alnelix.data.model.episode.Episode;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder selector;
    public final InterstitialAd ad;
    public final boolean autoPlay;
    public final Episode episode;
    public final int index;

    @Override
    public void onAdClicked(Ad facebookAd) {
    }

    @Override
    public void onAdLoaded(Ad facebookAd) {
        // Shows the ad as soon as it loads, so the stream or download waits until the user
        // dismisses it.
        ad.show();
    }

    @Override
    public void onError(Ad facebookAd, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad facebookAd) {
        // When autoPlay is true, the stream opens with the stored index; when false, the index is
        // ignored and the outer adapter and episode are passed to resolveDownloadStream.
        if (autoPlay) {
            selector.openStream(episode, index);
        } else {
            EpisodeAdapter.resolveDownloadStream(selector.outer, episode);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad facebookAd) {
    }

    @Override
    public void onLoggingImpression(Ad facebookAd) {
    }

    public InterstitialDismissListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, InterstitialAd interstitialAd, boolean z, Episode episode, int i) {
        this.selector = episodeViewHolder;
        this.ad = interstitialAd;
        this.autoPlay = z;
        this.episode = episode;
        this.index = i;
    }
}
