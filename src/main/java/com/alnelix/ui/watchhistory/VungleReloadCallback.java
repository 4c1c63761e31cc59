/*
 * Empty load callback used when VunglePlayCallback preloads the next ad; load success and errors
 * are ignored.
 */
package com.alnelix.ui.watchhistory;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

//    Auto load Callback
public final class VungleReloadCallback implements  LoadAdCallback {
    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
