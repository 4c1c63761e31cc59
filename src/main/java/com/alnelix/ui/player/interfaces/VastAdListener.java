package com.alnelix.ui.player.interfaces;

import android.webkit.JavascriptInterface;

public interface VastAdListener {

    /**
     * Called from the webpage to fetch the VAST XML it should play.
     */
    @JavascriptInterface
    String getVastXml();

    void init();

    // Called from the webpage when the ad video has ended
    @JavascriptInterface
    void  notifyVideoEnd();

    // Called from the webpage when an ad error occurs
    @JavascriptInterface
    void  notifyAdError(int errorCode, String errorMessage);


}
