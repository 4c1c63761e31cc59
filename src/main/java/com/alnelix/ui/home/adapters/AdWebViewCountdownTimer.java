/*
 * Shows a web page inside an ad dialog for ten seconds and then plays the media. onTick loads the
 * page once, guarded by the adapter's shared webViewLaunched flag, which it sets after loading.
 * onFinish dismisses the dialog, starts playback through the owning featured view holder, resets
 * that flag so the next countdown loads its page again, and cancels and clears the adapter's
 * stored countDownTimer.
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

public final class AdWebViewCountdownTimer extends CountDownTimer {
    public final MediaPlayObserver owner;
    public final Dialog adDialog;
    public final Media media;

    public AdWebViewCountdownTimer(final MediaPlayObserver adCallbackHolder, final Dialog adDialog, final Media media) {
        // Runs for 10000 ms with a tick every 1000 ms, so onTick can fire several times before
        // onFinish; only the first tick while the flag is false loads the page.
        super(10000L, 1000L);
        this.owner = adCallbackHolder;
        this.adDialog = adDialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        // The dialog is closed before playback is handed to the featured view holder.
        this.adDialog.dismiss();
        final FeaturedAdapter.FeaturedViewHolder holder = this.owner.owner;
        final Media media = this.media;
        int diff_CALLBACK = FeaturedAdapter.AdapterContext.VIEW_TYPE;
        holder.playMedia(media);
        // Clearing the shared flag lets the next ad countdown load its page; if it stayed true,
        // later onTick calls would skip loading.
        holder.adapter.webViewLaunched = false;
        // The adapter's stored timer is cancelled and set to null so no later code finds a
        // finished timer there.
        if (holder.adapter.countDownTimer != null) {
            holder.adapter.countDownTimer.cancel();
            this.owner.owner.adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(final long millisUntilFinished) {
        // The ad page is loaded only once per countdown
        if (!this.owner.owner.adapter.webViewLaunched) {
            // The dialog must already show a layout with this WebView, otherwise findViewById
            // returns null and the next call throws.
            final WebView webView = (WebView) this.adDialog.findViewById(R.id.webViewVideoBeforeAds);
            // A plain WebViewClient keeps followed links inside this WebView, and the two settings
            // below keep scripts from opening extra windows.
            webView.setWebViewClient(new WebViewClient());
            final WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-null, non-empty configured link wins; a null or empty one falls back to the
            // server base URL with "webview" appended.
            if (this.owner.owner.adapter.sessionManager.getSettings().getWebviewLink() != null && !this.owner.owner.adapter.sessionManager.getSettings().getWebviewLink().isEmpty()) {
                webView.loadUrl(this.owner.owner.adapter.sessionManager.getSettings().getWebviewLink());
            } else {
                webView.loadUrl(Constants.SERVER_BASE_URL + "webview");
            }
            // Set only after loadUrl, so later ticks in this countdown skip the whole block.
            this.owner.owner.adapter.webViewLaunched = true;
        }
    }
}
