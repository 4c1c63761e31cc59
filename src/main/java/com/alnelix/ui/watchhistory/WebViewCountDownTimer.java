/*
 * Countdown shown before playing a watch-history entry. On the first tick it loads the settings'
 * web-view URL into the dialog's WebView and sets the adapter's webViewLoaded flag so later ticks
 * do not reload it. When it finishes, it dismisses the dialog, plays the entry, clears the flag,
 * and cancels and drops the timer the adapter holds.
 */
package com.alnelix.ui.watchhistory;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;

public final class WebViewCountDownTimer extends CountDownTimer {
    public final WatchHistoryAdapter.WatchHistoryViewHolder owner;

    public final Dialog dialog;

    public final History history;

    public WebViewCountDownTimer(WatchHistoryAdapter.WatchHistoryViewHolder owner, Dialog dialog, History history) {
        // 10000 ms total with a tick about every 1000 ms, so the page shows for roughly ten
        // seconds before playback.
        super(10 * 1000, 1000);
        this.owner = owner;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        this.owner.playMedia(history);
        // The flag is reset so the next countdown loads the page again.
        owner.adapter.webViewLoaded = false;
        // This clears whatever timer the adapter holds, so a later countdown starts from a null
        // reference.
        if (owner.adapter.countDownTimer != null) {
            owner.adapter.countDownTimer.cancel();
            owner.adapter.countDownTimer = null;//set CountDownTimer to null
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // The flag lives on the adapter, so it is shared by all holders: while it is set, no other
        // countdown loads the page.
        if (!owner.adapter.webViewLoaded) {
            WebView wb = dialog.findViewById(R.id.webViewVideoBeforeAds);
            wb.getSettings().setJavaScriptEnabled(true);
            wb.setWebViewClient(new WebViewClient());
            WebSettings webSettings = wb.getSettings();
            // Pop-up windows are refused, both from the page and from script, so the page cannot
            // open new windows over the dialog.
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            wb.loadUrl(owner.adapter.sessionManager.getSettings().getWebViewUrl());
            owner.adapter.webViewLoaded = true;
        }
    }


}
