/*
 * Receives a Media item from an RxJava stream and decides how the tapped anime gets played: a
 * no-stream dialog, direct playback, a ten-second WebView ad dialog, a rewarded ad, or a premium
 * prompt. Only onNext does any work, and the other Observer callbacks are empty. The checks run
 * top to bottom and the first match wins. Settings, sessions and the shared countdown timer are
 * all read through the holder's adapter.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

public final class AnimeMediaObserver implements io.reactivex.rxjava3.core.Observer {

    /**
     * Holds the view holder despite its name; every adapter field this observer uses is reached
     * through it.
     */
    public final AnimeAdapter.ViewHolder context;

    public AnimeMediaObserver(AnimeAdapter.ViewHolder holder) {
        this.context = holder;
    }

    @Override // io.reactivex.rxjava3.core.j
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        Media media = (Media) obj;
        // Only the first episode of the first season is read, so the media needs at least one of
        // each; a null video list does not count as empty and falls through to the next checks.
        if (media.getSeasons().get(0).getEpisodes().get(0).getVideos() != null && media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(this.context.adapter.context);
        } else if (media.getPremium() == 1 && androidx.mediarouter.media.r.d(this.context.adapter.appContext) == 1) {
            this.context.adapter.sessionManager2.prepare();
            this.context.playMedia(media);
        } else if (this.context.adapter.settingsManager.getSettings().getWebviewAdsEnabled() == 1) {
            Dialog dialog = new Dialog(this.context.adapter.context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.episode_webview, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sizes, so the dialog window
            // fills the screen.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            this.context.adapter.countDownTimer = new WebviewAdCountDownTimer(this, dialog, media).start();
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else if (this.context.adapter.settingsManager.getSettings().getAdsEnabled() == 1 && media.getPremium() != 1 && androidx.mediarouter.media.r.d(this.context.adapter.appContext) == 0) {
            AnimeAdapter.ViewHolder.loadRewardedAd(this.context, media, "anime");
        } else if (this.context.adapter.settingsManager.getSettings().getAdsEnabled() == 0 && media.getPremium() == 0) {
            this.context.playMedia(media);
        } else if (androidx.mediarouter.media.r.d(this.context.adapter.appContext) == 1 && media.getPremium() == 0) {
            this.context.playMedia(media);
        } else {
            DialogUtils.showPremiumDialog(this.context.adapter.context);
        }
    }

    @Override
    public final void onComplete() {
    }
}
