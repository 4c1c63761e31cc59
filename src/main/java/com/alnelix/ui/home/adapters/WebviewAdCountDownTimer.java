/*
 * Runs the ten-second WebView ad shown before anime playback: the first tick loads the ad page
 * into the dialog's WebView, and when the countdown ends the dialog closes and the media plays.
 * AnimeMediaObserver creates, starts and stores this timer in the adapter's countDownTimer field.
 * The adapter's webViewLoaded flag is shared across ads, and onFinish resets it and that field so
 * the next ad loads its page again.
 */
package com.alnelix.ui.home.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.util.Constants;

public final class WebviewAdCountDownTimer extends CountDownTimer {

    public final Dialog dialog;
    public final Media media;
    public final AnimeMediaObserver observer;

    public WebviewAdCountDownTimer(AnimeMediaObserver mediaObserver, Dialog dialog, Media media) {
        // 10000 ms in total with a tick every 1000 ms, so onTick fires about once a second before
        // onFinish.
        super(10000L, 1000L);
        this.observer = mediaObserver;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        int defaultState = AnimeAdapter.ViewHolder.DEFAULT_STATE;
        this.observer.context.playMedia(this.media);
        this.observer.context.adapter.webViewLoaded = false;
        // The stored timer is this instance, since CountDownTimer.start() returns the timer it
        // starts; cancelling it after it has finished has no further effect, and nulling the field
        // drops the adapter's reference.
        if (this.observer.context.adapter.countDownTimer != null) {
            CountDownTimer countDownTimer = this.observer.context.adapter.countDownTimer;
            countDownTimer.cancel();
            this.observer.context.adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long millisUntilFinished) {
        // The flag lets only the first tick set up and load the page; later ticks do nothing until
        // onFinish clears it.
        if (!this.observer.context.adapter.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Pop-up windows and windows opened by script are both turned off for the ad page.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // Falls back to Constants.serverBaseUrl + "webview" when the settings hold no ad URL
            // or an empty one.
            if (this.observer.context.adapter.settingsManager.getSettings().getAdWebviewUrl() == null || this.observer.context.adapter.settingsManager.getSettings().getAdWebviewUrl().isEmpty()) {
                webView.loadUrl(Constants.serverBaseUrl + "webview");
            } else {
                webView.loadUrl(this.observer.context.adapter.settingsManager.getSettings().getAdWebviewUrl());
            }
            this.observer.context.adapter.webViewLoaded = true;
        }
    }
}
