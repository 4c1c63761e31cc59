/*
 * Vungle play callback for an episode row. When the ad ends, it first requests the next ad for the
 * reward placement named in settings, then plays the episode at position or starts its download,
 * depending on showAd. Only the three-argument onAdEnd acts, and it does not read its view flags.
 * Every other callback, errors included, is empty.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.model.episode.Episode;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

    public final class VunglePlayEndCallback implements PlayAdCallback {

        public final EpisodeAdapter.AdActionHelper owner;
        public final boolean showAd;
        public final Episode episode;
        public final int position;

        public VunglePlayEndCallback(EpisodeAdapter.AdActionHelper owner, boolean showAd, Episode episode, int position) {
            this.owner = owner;
            this.showAd = showAd;
            this.episode = episode;
            this.position = position;
        }

        @Override
        public void onAdStart(String placementId) {
        }

        @Override
        public void onAdEnd(String placementId) {

        }

        @Override
        public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            // The reload uses a new VungleLoadCallback, which ignores the outcome, so a failed
            // reload is not reported anywhere.
            Vungle.loadAd(owner.adapter.settingsManager.getSettings().getVungleRewardPlacementName(), new VungleLoadCallback());
            if (showAd) {
                owner.playEpisode(episode, position);
            } else {
                EpisodeAdapter.startDownload(owner.adapter, episode);
            }
        }

        @Override
        public void onAdClick(String placementId) {

        }

        @Override
        public void onAdRewarded(String placementId) {

        }

        @Override
        public void onAdLeftApplication(String placementId) {

        }

        @Override
        public void creativeId(String creativeId) {

        }

        @Override
        public void onAdViewed(String placementId) {

        }

        @Override
        public void onError(String placementId, VungleException exception) {

        }

    }
