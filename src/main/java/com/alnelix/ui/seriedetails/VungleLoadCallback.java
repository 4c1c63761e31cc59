/*
 * Empty Vungle load callback that ignores both the success and the error of an ad load, serving
 * only as the loadAd callback argument.
 */
package com.alnelix.ui.seriedetails;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

    public final class VungleLoadCallback implements LoadAdCallback {

        public VungleLoadCallback() {
        }

        @Override
        public void onAdLoad(String id) {
        }

        @Override
        public void onError(String id, VungleException exception) {

        }

    }
