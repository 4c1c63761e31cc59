/*
 * Shows the ad error message as a short toast on the streaming details activity and does nothing
 * else, so playback is never started from this listener.
 */
package com.alnelix.ui.streaming;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorListener implements OnAdError {

    public final StreamingetailsActivity activity;

    public AppnextAdErrorListener(StreamingetailsActivity streamingetailsActivity) {
        this.activity = streamingetailsActivity;
    }

    @Override
    public final void adError(String str) {
        Toast.makeText(
                this.activity,
                "" + str,
                Toast.LENGTH_SHORT).show();
    }
}
