/*
 * Shows the message of an Appnext ad error to the user as a toast, using the application context
 * of the movie details activity.
 */
package com.alnelix.ui.moviedetails;

import com.appnext.core.callbacks.OnAdError;
import com.alnelix.util.AppUtils;

public final class AdErrorListener implements OnAdError {
    public final MovieDetailsActivity activity;

    public AdErrorListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(final String error) {
        AppUtils.showToast(this.activity.getApplicationContext(), error);
    }
}
