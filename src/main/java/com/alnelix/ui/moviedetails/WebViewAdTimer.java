/*
 * Counts down before playback while a web page is shown in the given dialog. The activity's
 * bannerLoaded flag is shared with any other timer using it: it limits page setup to the first
 * tick and is cleared on finish so the next countdown can load again. When finished, the timer
 * also cancels and clears the timer held in the activity's countDownTimer field.
 */
package com.alnelix.ui.moviedetails;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.util.AppConstants;

/**
 * Shows a web page inside the dialog while counting down, then starts playback.
 */
public final class WebViewAdTimer extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public WebViewAdTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // 10000 ms in total with a tick every 1000 ms. CountDownTimer fires the first tick at
        // start, so the page loads without a one-second wait.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        // Dismissed before playback starts, so the dialog never covers the player.
        dialog.dismiss();
        this.activity.startPlayback(this.media);
        // Resetting the flag lets the next countdown set up and load the page again.
        this.activity.bannerLoaded = false;
        // Cancels and drops whichever timer the activity holds, so it keeps no reference to a
        // finished countdown.
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
            this.activity.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // The page is set up only while bannerLoaded is false; later ticks do nothing once it is
        // true.
        if (!this.activity.bannerLoaded) {
            final WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            final WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured webviewAdUrl is used when it is non-null and non-empty. Otherwise the
            // "webview" path under SERVER_BASE_URL is loaded.
            if (activity.appConfig.getSettings().getWebviewAdUrl() != null && !activity.appConfig.getSettings().getWebviewAdUrl().isEmpty()) {
                webView.loadUrl(activity.appConfig.getSettings().getWebviewAdUrl());
            } else {
                webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            }

            this.activity.bannerLoaded = true;
        }
    }
}
