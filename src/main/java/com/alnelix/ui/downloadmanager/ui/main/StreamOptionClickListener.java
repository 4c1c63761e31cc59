/*
 * Handles a tap on a playback option in a dialog; the mode chooses the branch and how the untyped
 * owner and extra slots are cast. Mode 0 sends a download to one fixed external video app with
 * header extras, and falls back to that app's store page. Mode 1 starts a stream for a featured
 * item using the StreamLink held in extra, and any other mode plays media from a movie details
 * screen with its app config. Every branch hides the dialog last.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.data.local.entity.Download;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.util.AppUtils;

public final class StreamOptionClickListener implements View.OnClickListener {
    /**
     * Values 0 and 1 are handled explicitly and every other value takes the default branch; a
     * mismatch between mode and the objects passed in throws ClassCastException.
     */
    public final int mode;

    public final Object owner;
    public final String url;
    public final Media media;
    public final Object extra;
    public final Dialog dialog;

    public StreamOptionClickListener(Object owner, String url, Media media, Object extra, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.extra = extra;
        this.dialog = dialog;
    }



    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DownloadManagerPresenter downloadManagerPresenter = (DownloadManagerPresenter) this.owner;
                String url = this.url;
                // The cast goes through Object so the compiler accepts it from the Media field;
                // the stored object must really be a Download.
                Download download = (Download) (Object) media;
                Context applicationContext = (Context) extra;
                Dialog dialog = this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                // Fixing the package makes startActivity throw ActivityNotFoundException when that
                // app is absent, which leads to the store fallback.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", download.getTitle());
                // The returned Bundle is used as the header bundle: putHeader gets it with the
                // settings manager and the User-Agent key, and it is then sent under both header
                // extra names.
                Bundle headers = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", download.getPoster());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(downloadManagerPresenter.settingsManager, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    applicationContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        applicationContext.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No activity can show the store page either.
                    }
                }
                // Reached after both the launch and the fallback, so the dialog closes either way.
                dialog.hide();
                return;
            case 1:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) owner;
                String str = this.url;
                Media item = media;
                Dialog dialog2 = this.dialog;
                // In mode 1, extra must hold a StreamLink, and the context comes from the featured
                // adapter.
                AppUtils.startStream(featuredViewHolder.adapter.context, str, item, (StreamLink) extra);
                dialog2.hide();
                return;
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                String url2 = this.url;
                Media item2 = media;
                Dialog dialog3 = this.dialog;

                // The default mode uses the activity both as context and as the source of
                // appConfig.
                AppUtils.playMedia(movieDetailsActivity, url2, item2, movieDetailsActivity.appConfig);
                dialog3.hide();
        }
    }
}
