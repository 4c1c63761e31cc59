package com.alnelix.ui.player.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.AnimeClickListener;
import com.alnelix.ui.animes.DialogActionClickListener;
import com.alnelix.ui.animes.DialogDismissListener5;
import com.alnelix.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Receives one Media and decides whether to play it, offer an unlock dialog, or show the premium
 * dialog. The subscribe and complete callbacks do nothing; a failed fetch shows the no-stream
 * dialog.
 */
public final class MediaPlaybackObserver2 implements io.reactivex.rxjava3.core.Observer {
    public final MediaAdapter.MediaViewHolder host;
    public final Media media;

    public MediaPlaybackObserver2(MediaAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        DialogUtils.showNoStreamDialog(host.adapter.context);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted value must be a Media. Any other type fails the cast.
        Media media = (Media) o;

        // Only the first episode of the first season is checked, and only an empty list counts as
        // no stream (a null list does not). An empty season or episode list also shows the
        // dialog.
        if (media.getSeasons().isEmpty() || media.getSeasons().get(0).getEpisodes().isEmpty()
                || media.getSeasons().get(0).getEpisodes().get(0).getVideos() != null
                && media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(host.adapter.context);
        } else if ((media.getPremium() == 1 && androidx.mediarouter.media.r.d(host.adapter.prefsManager) == 1)) {
            host.adapter.settingsHelper.prepare();
            host.playMedia(media);
        } else if (host.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 1 &&
                this.media.getPremium() != 1 && androidx.mediarouter.media.r.d(host.adapter.prefsManager) == 0) {
            // Offer to unlock the media by watching an ad or going premium
            Dialog dialog = new Dialog(host.adapter.context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                    R.layout.watch_to_unlock, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
            // -2 makes both dimensions wrap their content.
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new DialogActionClickListener(host, media, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new AnimeClickListener(host, dialog, 11));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener5(dialog, 5));
            dialog.show();
            // Field changes on layoutParams only reach the dialog window once they are set here.
            dialog.getWindow().setAttributes(layoutParams);
        } else if (host.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 0 &&
                media.getPremium() == 0) {
            host.playMedia(media);
        } else if (androidx.mediarouter.media.r.d(host.adapter.prefsManager) == 1 && media.getPremium() == 0) {
            host.playMedia(media);
        } else {
            // Reached when no earlier branch matched, for example premium media while
            // r.d(prefsManager) is not 1.
            DialogUtils.showPremiumDialog(host.adapter.context);
        }
    }

    @Override
    public void onComplete() {
    }
}
