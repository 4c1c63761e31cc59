/*
 * Counts down ten seconds in one-second ticks while an ad dialog is open. The first tick that
 * finds the adapter's webViewLoaded flag clear loads a page into the dialog's WebView and sets the
 * flag, so later ticks do nothing. When the countdown ends, the dialog is dismissed, the episode
 * is opened through the view holder, the flag is cleared, and any timer the adapter holds is
 * cancelled and dropped.
 */
package com.alnelix.ui.home.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnelix.R;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.util.AppConstants;

/** Loads the web view ad while counting down, then hands the episode back to the view holder. */
public final class AdsCountdownTimer extends CountDownTimer {



    public final Dialog dialog;

    public final LatestEpisodes episodes;
    public final EpisodesAdapter2.AdViewHolder owner;




    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public final void onTick(long l) {
        // The flag lives on the adapter, not on this timer, so every countdown started for that
        // adapter shares it.
        if (!owner.adapter.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A settings URL that is null or empty falls back to the base URL followed by
            // "webview".
            if (owner.adapter.sessionManager.getSettings().getWebViewUrl() != null && !owner.adapter.sessionManager.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(owner.adapter.sessionManager.getSettings().getWebViewUrl());

            } else {
                webView.loadUrl(AppConstants.baseUrl + "webview");
            }
            owner.adapter.webViewLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();

        owner.openEpisode(episodes);
        // Clearing the flag lets the next ad dialog load its page again.
        owner.adapter.webViewLoaded = false;
        if (owner.adapter.timer != null){
            owner.adapter.timer.cancel();
            owner.adapter.timer = null;
        }

    }

    public AdsCountdownTimer(EpisodesAdapter2.AdViewHolder listener, Dialog dialog, LatestEpisodes episode) {
        // 10000 ms in total with a 1000 ms interval gives about ten onTick calls before onFinish.
        super(10000, 1000);
        this.owner = listener;
        this.dialog = dialog;
        this.episodes = episode;

    }
}
