/*
 * Observer for a stream that emits Media objects and decides whether an episode may play. Each
 * emitted item is checked for a first video in its first season and episode; if there is none, or
 * if the stream fails, the no-stream dialog appears. Otherwise the premium flag, the
 * watch-ads-to-unlock setting and r.d(settingsManager) choose among three outcomes: playing
 * through pagingAdapter.playEpisode, offering a watch-to-unlock dialog, or showing the premium
 * dialog.
 */
package com.alnelix.ui.player.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.animes.ClickActionListener;
import com.alnelix.ui.animes.WatchAdsClickListener;
import com.alnelix.ui.home.DismissDialogClickListener;
import com.alnelix.util.DialogUtils;

import org.jetbrains.annotations.NotNull;

public final class MediaLoadObserver implements io.reactivex.rxjava3.core.Observer {
    /**
     * All context, settings, ad and playback calls go through owner.pagingAdapter.
     */
    public final MediaPagingAdapter2.ProviderAdOwner owner;

    @Override
    public void onComplete() {
    }

    public MediaLoadObserver(MediaPagingAdapter2.ProviderAdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Any stream error leads to the same dialog as a media with no videos.
        DialogUtils.showNoStreamDialog(owner.pagingAdapter.context);
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes the stream emits Media; any other item would throw ClassCastException.
        Media media = (Media) o;
        // Only season 0, episode 0 is checked. An empty season or episode list also shows the
        // dialog.
        if (media.getSeasons().isEmpty() || media.getSeasons().get(0).getEpisodes().isEmpty()
                || media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(owner.pagingAdapter.context);
        } else {
            // Premium media plays here only when r.d returns 1, and adManager.prepare() runs
            // before playEpisode.
            if (media.getPremium() == 1 && androidx.mediarouter.media.r.d(owner.pagingAdapter.settingsManager) == 1) {
                owner.pagingAdapter.adManager.prepare();
                owner.pagingAdapter.playEpisode(media);
            } else if (owner.pagingAdapter.preferenceManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && androidx.mediarouter.media.r.d(owner.pagingAdapter.settingsManager) == 0) {
                Dialog d = new Dialog(owner.pagingAdapter.context);
                WindowManager.LayoutParams mWindowParams;
                mWindowParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(d, 1,
                                R.layout.watch_to_unlock, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(d, mWindowParams);
                // -2 is WRAP_CONTENT, so the dialog window takes the size of its layout.
                mWindowParams.width = -2;
                mWindowParams.height = -2;
                d.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(owner, media, d, 2));
                d.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickActionListener(owner, d, 11));
                d.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(d, 7));
                d.show();
                d.getWindow().setAttributes(mWindowParams);
            } else {
                // These are the remaining cases. For example, premium 0, watch-ads 1 and r.d 1
                // fails this test but plays through the next one, while premium 1 with r.d 0 fails
                // both and ends on the premium dialog.
                if (owner.pagingAdapter.preferenceManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                    owner.pagingAdapter.playEpisode(media);
                } else if (androidx.mediarouter.media.r.d(owner.pagingAdapter.settingsManager) == 1 && media.getPremium() == 0) {
                    owner.pagingAdapter.playEpisode(media);
                } else {
                    DialogUtils.showPremiumDialog(owner.pagingAdapter.context);
                }
            }
        }
    }
}
