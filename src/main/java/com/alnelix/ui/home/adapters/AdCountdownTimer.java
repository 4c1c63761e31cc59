/*
 * A ten-second countdown with one-second ticks. On its first tick it loads an ad page into the
 * dialog's web view. When time runs out it dismisses the dialog and starts playback of the media.
 * The owner adapter's webViewLaunched flag is shared state: onTick sets it so the page loads once
 * per showing, and onFinish clears it.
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

/** Shows the ad web page for ten seconds, then plays the media. */
public final class AdCountdownTimer extends CountDownTimer {
    public final MediaPlaybackObserver holder;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(MediaPlaybackObserver holder, Dialog dialog, Media media) {
        // Total time is 10000 ms with a tick every 1000 ms, so onTick runs repeatedly before
        // onFinish and needs its own guard.
        super(10000, 1000);
        this.holder = holder;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        MediaPlaybackObserver observer = this.holder;
        Media m = this.media;
        int selectedIndex = FeaturedAdapter.FeaturedViewHolder.VIEW_TYPE;
        observer.owner.playMedia(m);
        // Clearing the flag lets the next ad timer load the page again.
        observer.owner.adapter.webViewLaunched = false;
        // Cancels whatever timer the adapter still stores and clears the reference, so the adapter
        // holds no timer once playback has started.
        CountDownTimer countDownTimer = observer.owner.adapter.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            observer.owner.adapter.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long millisUntilFinished) {
        // The flag limits the web view setup and page load to one tick, although onTick fires
        // about every second.
        if (!holder.owner.adapter.webViewLaunched) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // Turning off multiple windows and automatic window opening keeps scripts on the ad
            // page from opening new windows.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // An ad link that is null or empty, for example "", falls back to SERVER_BASE_URL
            // followed by "webview".
            if (holder.owner.adapter.sessionManager.getSettings().getWebviewAdLink() != null && !holder.owner.adapter.sessionManager.getSettings().getWebviewAdLink().isEmpty()) {
                webView.loadUrl(holder.owner.adapter.sessionManager.getSettings().getWebviewAdLink());
            } else {
                webView.loadUrl(com.alnelix.util.Constants.SERVER_BASE_URL + "webview");
            }
            holder.owner.adapter.webViewLaunched = true;
        }
    }
}
