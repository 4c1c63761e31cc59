package com.alnelix.ui.seriedetails;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Holds no mutable state, so the two shared instances can be reused across any number of ad
 * requests.
 */
public final class AdOpenedListener implements OnAdOpened {
    public final int type;
    public static final AdOpenedListener seriesInstance = new AdOpenedListener(0);
    public static final AdOpenedListener streamingInstance = new AdOpenedListener(1);
    public AdOpenedListener(int ty){
        this.type = ty;
    }

    @Override
    public final void adOpened() {
        // Neither the series screen nor the streaming screen reacts to an opened ad.
        switch(type) {
            case 0:
				break;
            default:
                break;
        }
    }
}
