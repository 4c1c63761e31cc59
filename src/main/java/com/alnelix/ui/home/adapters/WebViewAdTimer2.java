/*
 * Countdown that shows a web page inside the ad dialog for ten seconds before playing a latest
 * episode. The adapter's webViewLoaded flag ensures the page loads only on the first tick.
 * onFinish closes the dialog, plays the episode at the stored position, clears the flag, then
 * cancels and drops the adapter's stored timer.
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

public final class WebViewAdTimer2 extends CountDownTimer {

    public final LatestEpisodesAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final int position;

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // The flag lives on the adapter, so every timer of that adapter shares it. It must be
        // cleared in onFinish, or the next timer would skip loading the page.
        if (!holder.adapter.webViewLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            final WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the server base URL with webview
            // appended.
            if (holder.adapter.sessionManager.getSettings().getWebViewAdUrl() == null || holder.adapter.sessionManager.getSettings().getWebViewAdUrl().isEmpty()) {
                webView.loadUrl(AppConstants.SERVER_BASE_URL + "webview");
            } else {
                webView.loadUrl(holder.adapter.sessionManager.getSettings().getWebViewAdUrl());
            }
            holder.adapter.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.playEpisode(episode, position);
        holder.adapter.webViewLoaded = false;
        if (holder.adapter.countDownTimer != null) {
            holder.adapter.countDownTimer.cancel();
            holder.adapter.countDownTimer = null;
        }
    }

    public WebViewAdTimer2(final LatestEpisodesAdapter.EpisodeViewHolder adConfig2, final Dialog dialog, final LatestEpisodes latestEpisodes, final int position) {
        // Ten seconds in one-second steps gives about ten ticks, with the page loaded on the first
        // one only.
        super(10000, 1000);
        holder = adConfig2;
        this.dialog = dialog;
        episode = latestEpisodes;
        this.position = position;
    }
}
