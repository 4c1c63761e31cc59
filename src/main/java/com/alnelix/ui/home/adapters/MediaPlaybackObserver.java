/*
 * RxJava observer that decides how to start a series once its Media arrives. onNext checks the
 * first episode's links, the value r.d returns for the adapter preferences, the watched flag and
 * the session settings. It then plays, opens a countdown dialog, shows an interstitial, or shows a
 * no-stream or premium dialog.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

public final class MediaPlaybackObserver implements io.reactivex.rxjava3.core.Observer {
    public final FeaturedAdapter.AdapterContext owner;

    public MediaPlaybackObserver(FeaturedAdapter.AdapterContext adapterContext) {
        this.owner = adapterContext;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        Media media = (Media) o;
        // Requires at least one season holding at least one episode. Only a non-null but empty
        // link list counts as no stream; a null list passes on to the later checks.
        if (((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks() != null
                && ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().isEmpty()) {
            DialogUtils.showNoStreamDialog(owner.adapter.context);
        } else if (media.getWatched() == 1 && androidx.mediarouter.media.r.d(owner.adapter.preferences) == 1) {
            owner.adapter.sessionManager2.prepare();
            owner.playMedia(media);
        } else if (media.getWatched() == 0 && androidx.mediarouter.media.r.d(owner.adapter.preferences) == 1) {
            owner.adapter.sessionManager2.prepare();
            owner.playMedia(media);
        } else if (owner.adapter.sessionManager.getSettings().getPlaybackMode() == 1) {
            Dialog dialog = new Dialog(owner.adapter.context);
            WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                    R.layout.episode_webview, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the screen anchored
            // at the bottom.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            owner.adapter.countDownTimer = new AdCountdownTimer(this, dialog, media).start();
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        } else if (owner.adapter.sessionManager.getSettings().getAutoPlay() == 1 && media.getWatched() != 1 && androidx.mediarouter.media.r.d(owner.adapter.preferences) == 0) {
            FeaturedAdapter.FeaturedViewHolder.showInterstitialAd(owner, media, "serie");
        } else if (owner.adapter.sessionManager.getSettings().getAutoPlay() == 0 && media.getWatched() == 0) {
            owner.playMedia(media);
        } else if (androidx.mediarouter.media.r.d(owner.adapter.preferences) == 1 && media.getWatched() == 0) {
            owner.playMedia(media);
        } else {
            // Reached when no earlier branch matched, e.g. a playback mode other than 1, autoplay
            // 1, watched 1 and r.d returning 0.
            DialogUtils.showPremiumDialog(owner.adapter.context);
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
