/*
 * Decides what happens with a Media item fetched for a MediaPagingAdapter row: it plays it, shows
 * a watch-to-unlock dialog, or shows a no-stream or premium dialog. onNext tests its conditions in
 * order and the first that holds wins; onError always shows the no-stream dialog.
 */
package com.alnelix.ui.player.adapters;

import android.app.Dialog;
import android.view.WindowManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.casts.ClickDispatcher;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BookmarkClickHandler;
import com.alnelix.util.DialogUtils;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class MediaPlaybackObserver implements io.reactivex.rxjava3.core.Observer {
    public final MediaPagingAdapter.MediaViewHolder parent;

    public MediaPlaybackObserver(MediaPagingAdapter.MediaViewHolder mediaViewHolder) {
        this.parent = mediaViewHolder;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable throwable) {
        DialogUtils.showNoStreamDialog(parent.adapter.context);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object item) {
        Media media = (Media) item;
        // A media with no videos never reaches the premium checks.
        if (media.getVideos().isEmpty()) {
            DialogUtils.showNoStreamDialog(parent.adapter.context);
        } else if (media.getPremium() == 1 && androidx.mediarouter.media.r.d(parent.adapter.appManager) == 1) {
            parent.adapter.cacheManager.get();
            MediaPagingAdapter.playMedia(parent.adapter, media);
        } else if (parent.adapter.settingsManager.get().getUnlockMode() == 1 && media.getPremium() != 1 && androidx.mediarouter.media.r.d(parent.adapter.appManager) == 0) {
            MediaPagingAdapter.MediaViewHolder mediaViewHolder = parent;
            Objects.requireNonNull(mediaViewHolder);
            // Builds the watch_to_unlock dialog; its watch button goes to BookmarkClickHandler
            // with the holder, media and dialog, and its go-pro text to ClickDispatcher.
            Dialog dialog = new Dialog(mediaViewHolder.adapter.context);
            WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                    R.layout.watch_to_unlock, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
            // -2 is WRAP_CONTENT, so the dialog sizes to its content.
            attributes.width = -2;
            attributes.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new BookmarkClickHandler(mediaViewHolder, media, dialog, 5));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher(mediaViewHolder, dialog, 9));
            androidx.mediarouter.media.r.l(dialog, 12, dialog.findViewById(R.id.bt_close), attributes);
        } else if (parent.adapter.settingsManager.get().getUnlockMode() == 0 && media.getPremium() == 0) {
            MediaPagingAdapter.playMedia(parent.adapter, media);
        } else if (androidx.mediarouter.media.r.d(parent.adapter.appManager) == 1 && media.getPremium() == 0) {
            MediaPagingAdapter.playMedia(parent.adapter, media);
        } else {
            DialogUtils.showPremiumDialog(parent.adapter.context);
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }
}
