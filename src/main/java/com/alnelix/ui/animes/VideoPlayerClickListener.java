/*
 * Starts playback of a stream picked by index, with the integer type given at construction
 * selecting one of four branches. Type 0 sends the source URL, title, poster and HTTP headers to
 * one external video app by package name, and opens that app's store page if it is missing. Types
 * 1 and 2 play a Media, and the default branch plays an episode from HomeContent; each of these
 * three then hides its dialog. The Object fields are cast per branch, so the constructor arguments
 * must match the type.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Click listener for picking a stream at a given index; {@code type} selects which action runs.
 */
public final class VideoPlayerClickListener implements View.OnClickListener {

    public final Object host;
    public final Object item;
    /**
     * For types 0 and 2 and the default branch this picks the video source to play. Type 1 passes
     * it to startStreamAt while still taking the link from the first video.
     */
    public final int index;
    public final Object target;
    public final int type;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                LinkResolveCallback linkResolveCallback = (LinkResolveCallback) this.host;
                ArrayList arrayList = (ArrayList) this.item;
                int i = this.index;
                History history = (History) this.target;
                // setPackage limits the intent to a single app, so when that app is absent
                // startActivity throws ActivityNotFoundException instead of offering a chooser.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((VideoSource) arrayList.get(i)).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", history.getTitle());
                // The returned bundle becomes the header set: Referer comes from settings, and
                // User-Agent is read from the settings below.
                Bundle bundle = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", history.getPosterPath());
                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(linkResolveCallback.detailsHolder.activity.settingsManager, bundle, "Referer");
                bundle.putString("User-Agent", linkResolveCallback.detailsHolder.activity.settingsManager.getSettings().getUserAgent());
                // The same header bundle is attached under two keys, the Android media
                // HTTP_HEADERS extra and a plain headers extra.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    linkResolveCallback.detailsHolder.activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Web Video Caster is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        linkResolveCallback.detailsHolder.activity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No app can open the store page either.
                    }
                    return;
                }
            case 1:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.host;
                Media media = (Media) this.item;
                int i2 = this.index;
                Dialog dialog = (Dialog) this.target;
                // The index is passed to startStreamAt as its own argument; both the link and the
                // StreamLink come from the first video.
                AppUtils.startStreamAt(featuredViewHolder.adapter.context, media, media.getVideos().get(0).getLink(), i2, media.getVideos().get(0));
                dialog.hide();
                return;
            case 2:
                WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder watchHistoryItemHolder = (WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder) this.host;
                Media media2 = (Media) this.item;
                int i4 = this.index;
                Dialog dialog2 = (Dialog) this.target;
                Context context = watchHistoryItemHolder.viewHolder.adapter.context;
                // An index past the end of getVideos throws here, before anything is played or
                // hidden.
                String link = media2.getVideos().get(i4).getLink();
                SessionManager sessionManager = watchHistoryItemHolder.viewHolder.adapter.sessionManager;
                StreamLink streamLink = media2.getVideos().get(i4);
                AppUtils.playMedia(context, link, media2, sessionManager);
                dialog2.hide();
                return;
            default:
                WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction watchHistoryEpisodeAction = (WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction) this.host;
                HomeContent homeContent = (HomeContent) this.item;
                int i6 = this.index;
                Dialog dialog3 = (Dialog) this.target;
                // Always the first episode of the HomeContent; the index only chooses which of
                // that episode's videos is played.
                AppUtils.playEpisode(watchHistoryEpisodeAction.viewHolder.adapter.context, homeContent.getEpisodes().get(0).getVideos().get(i6).getLink(), homeContent.getEpisodes().get(0), watchHistoryEpisodeAction.viewHolder.adapter.sessionManager);
                dialog3.hide();
                return;
        }
    }

    /**
     * Argument order is host, item, index, target, then type.
     */
    public VideoPlayerClickListener(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.type = i2;
        this.host = obj;
        this.item = obj2;
        this.index = i;
        this.target = obj3;
    }
}
