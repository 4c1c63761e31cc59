/*
 * Shows each Appnext ad error string as a short toast on the episode details activity.
 */
package com.alnelix.ui.seriedetails;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

    /**
     * Appnext Ad Listener class for listening to ad errors
     */
    public final class AppnextErrorListener implements OnAdError {
        public final EpisodeDetailsActivity activity;

        public AppnextErrorListener(EpisodeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void adError(String error) {
            // Concatenating with an empty string turns the message into a String, so a null error
            // appears as the text null.
            Toast.makeText(activity, "" + error, Toast.LENGTH_SHORT).show();
        }
    }
