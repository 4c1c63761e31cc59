/*
 * Vungle play callback that opens the series player for the stored History and Media when the ad
 * ends. Of the two onAdEnd overloads, only the three-argument one acts. It ignores
 * wasSuccessfulView and wasCallToActionClicked, so any ending opens the player, while onError
 * stays empty.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

    public final class VunglePlayCallback implements PlayAdCallback {

        public final SerieDetailsActivity activity;
        public final History history;
        public final Media media;

        public VunglePlayCallback(SerieDetailsActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }

        @Override
        public void onAdStart(String placementId) {
        }

        /**
         * This single-argument overload is empty, so an end reported through it does not open the
         * player.
         */
        @Override
        public void onAdEnd(String placementId) {

        }

        @Override
        public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            activity.openPlayer(history, media);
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
