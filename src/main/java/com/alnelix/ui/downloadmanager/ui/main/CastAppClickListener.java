/*
 * Handles a tap on one option of a chooser dialog; the int mode picks which of three actions runs
 * and how the untyped owner, url and extra slots are cast. Mode 0 hands a download's URL to one
 * fixed external video app through a VIEW intent, and falls back to that app's store page. Mode 1
 * plays a featured item, and any other mode streams the first source of a list. Every branch ends
 * by hiding the dialog.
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
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class CastAppClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are handled explicitly and every other value takes
     * the default branch, so the objects given to the constructor must match the mode or the casts
     * throw ClassCastException.
     */
    public final int mode;

    public final Object owner;
    public final Object url;
    public final Media media;
    public final Object extra;
    public final Dialog dialog;

    public CastAppClickListener(Object owner, Object url, Media media, Object extra, Dialog dialog, int mode) {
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
                String url = (String) this.url;
                // The detour through Object lets the compiler accept the cast from the declared
                // Media type; at run time the object in this slot must really be a Download.
                Download download = (Download) (Object) media;
                Context applicationContext = (Context) extra;
                Dialog dialog = this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", download.getTitle());
                // The returned Bundle becomes the header bundle: it is passed to putHeader with
                // the presenter's settings manager and the User-Agent key, then sent under both
                // the standard HTTP header extra and a plain headers extra.
                Bundle headers = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", download.getPoster());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(downloadManagerPresenter.settingsManager, headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    applicationContext.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The fallback opens the store listing of the same package.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        applicationContext.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                }
                // Runs after both the launch and the fallback, so the dialog closes even when
                // nothing could be opened.
                dialog.hide();
                return;
            case 1:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) owner;
                String str = (String) this.url;
                Media item = media;
                Dialog dialog2 = this.dialog;
                // Mode 1 takes its context and session manager from the adapter that owns the view
                // holder.
                FeaturedAdapter featuredAdapter = featuredViewHolder.adapter;
                AppUtils.playMedia(featuredAdapter.context, str, item, featuredAdapter.sessionManager);
                dialog2.hide();
                return;
            default:
                FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder mediaAdapterItemHolder = (FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder) owner;
                ArrayList urls = (ArrayList) this.url;
                Media sourceMedia = media;
                StreamLink streamLink = (StreamLink) extra;
                Dialog dialog3 = this.dialog;

                Context context = mediaAdapterItemHolder.enclosing.adapter.context;
                // Only the first VideoSource is used; an empty list throws
                // IndexOutOfBoundsException here, before the stream starts or the dialog is
                // hidden.
                String sourceUrl = ((VideoSource) urls.get(0)).url;
                SessionManager sessionManager = mediaAdapterItemHolder.enclosing.adapter.sessionManager;
                AppUtils.startStream(context, sourceUrl, sourceMedia, streamLink);
                dialog3.hide();
        }
    }
}
