/*
 * Appnext ad-click callback shared by two screens through the constants SERIE_DETAILS and
 * STREAMING, which differ only in kind; adClicked reads the DEFAULT_INDEX constant of the matching
 * activity and returns.
 */
package com.alnelix.ui.seriedetails;

import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickHandler implements OnAdClicked {

    public static final AdClickHandler SERIE_DETAILS = new AdClickHandler(0);
    public static final AdClickHandler STREAMING = new AdClickHandler(1);
    public final int kind;

    public AdClickHandler(int i8) {
        this.kind = i8;
    }

    @Override
    public final void adClicked() {
        // Kind 0 selects the series branch; any other value, not only 1, falls to the streaming
        // branch.
        switch (this.kind) {
            case 0:
                {
                    int defaultIndex = SerieDetailsActivity.DEFAULT_INDEX;
                    return;
                }
            default:
                {
                    int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                    return;
                }
        }
    }
}
