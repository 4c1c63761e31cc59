/*
 * Runs the same 10-second, 1-second-tick countdown as the playback timer, but ends by opening the
 * download dialog for the media. Page setup happens once per countdown, guarded by the activity's
 * shared bannerLoaded flag. On finish it resets that flag and cancels and clears the activity's
 * countDownTimer, so the next countdown starts from a clean state.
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
 * Shows a web page inside the dialog while counting down, then opens the download dialog.
 */
public final class WebViewCountDownTimer extends CountDownTimer {

    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public WebViewCountDownTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // 10000 ms with 1000 ms ticks. The first onTick arrives as soon as the timer starts, so
        // the page appears at once.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        // Runs after the dismiss, so the download dialog replaces the countdown dialog rather than
        // stacking on it.
        this.activity.showDownloadDialog(this.media);
        // Cleared so that a later countdown reloads the page instead of skipping setup.
        this.activity.bannerLoaded = false;
        // Whatever timer the activity holds is cancelled and forgotten, leaving the field null for
        // the next start.
        if (this.activity.countDownTimer != null) {
            this.activity.countDownTimer.cancel();
            this.activity.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // Only the first tick with bannerLoaded false configures and loads the WebView. Later
        // ticks return without work.
        if (!this.activity.bannerLoaded) {
            final WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A non-empty webviewAdUrl from settings takes priority. A null or empty value falls
            // back to SERVER_BASE_URL followed by "webview".
            if (activity.appConfig.getSettings().getWebviewAdUrl() != null && !activity.appConfig.getSettings().getWebviewAdUrl().isEmpty()) {
                webView.loadUrl(activity.appConfig.getSettings().getWebviewAdUrl());
            } else {
                webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            }

            this.activity.bannerLoaded = true;
        }
    }
}
