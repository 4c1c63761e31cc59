/*
 * Takes each Media emitted by a detail request and chooses a playback path from four inputs. These
 * are its video list, its premium flag, the value of androidx.mediarouter.media.r.d for the
 * adapter preferences, and the ad policy and playback mode settings. It reads and writes state on
 * the owning view holder's adapter: its context, session managers and countDownTimer.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.util.DialogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Decides how a loaded media item is played: directly, through the web view dialog,
 * through the external player launcher, or not at all with a dialog explaining why.
 */
public final class MediaPlayObserver implements Observer {

    public final FeaturedAdapter.FeaturedViewHolder owner;

    public MediaPlayObserver(FeaturedAdapter.FeaturedViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable p0) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable p0) {
        // Any failure shows the same dialog as a media item with no videos.
        DialogUtils.showNoStreamDialog(this.owner.adapter.context);
    }

    @Override
    public final void onNext(Object o) {
        Media media = (Media) o;
        // A null list and an empty list both fall to the no-stream dialog at the end.
        if (media.getVideos() != null && !media.getVideos().isEmpty()) {
            // When r.d returns 1, premium 1 and premium 0 both prepare sessionManager2 and then
            // play; other premium values go to the else branch.
            if (media.getPremium() == 1 && androidx.mediarouter.media.r.d(this.owner.adapter.preferences) == 1) {
                this.owner.adapter.sessionManager2.prepare();
                this.owner.playMedia(media);
            } else if (media.getPremium() == 0 && androidx.mediarouter.media.r.d(this.owner.adapter.preferences) == 1) {
                this.owner.adapter.sessionManager2.prepare();
                this.owner.playMedia(media);
            } else {
                // Ad policy 1 is checked before the playback mode, so it overrides the mode
                // settings.
                if (this.owner.adapter.sessionManager.getSettings().getAdPolicy() == 1) {
                    Dialog mDialog = new Dialog(this.owner.adapter.context);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(mDialog, 1,
                            R.layout.episode_webview, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(mDialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // The started timer is kept on the adapter, replacing any earlier reference
                    // stored there.
                    this.owner.adapter.countDownTimer = new AdWebViewCountdownTimer(this, mDialog, media).start();
                    mDialog.show();
                    // The window attributes are applied only after the dialog is shown.
                    mDialog.getWindow().setAttributes(params);
                } else {
                    // Example: mode 1, premium 0, r.d 0 shows the interstitial with the "movie"
                    // tag.
                    if (this.owner.adapter.sessionManager.getSettings().getPlaybackMode() == 1 && media.getPremium() != 1 && androidx.mediarouter.media.r.d(this.owner.adapter.preferences) == 0) {
                        FeaturedAdapter.FeaturedViewHolder.showInterstitialAd(this.owner, media, "movie");
                    } else
                        if (this.owner.adapter.sessionManager.getSettings().getPlaybackMode() == 0 && media.getPremium() == 0) {
                        // Unlike the branches at the top, this plays without calling
                        // sessionManager2.prepare().
                        this.owner.playMedia(media);
                    } else {
                        if (androidx.mediarouter.media.r.d(this.owner.adapter.preferences) == 1 && media.getPremium() == 0) {
                            this.owner.playMedia(media);
                        } else {
                            // Example: premium 1, r.d 0, ad policy 0, mode 0 fails every test
                            // above and shows the premium dialog.
                            DialogUtils.showPremiumDialog(this.owner.adapter.context);
                        }
                    }

                }
            }
        }
        else {
            DialogUtils.showNoStreamDialog(this.owner.adapter.context);
        }
    }
}
