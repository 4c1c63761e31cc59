/*
 * Click handler for one entry of a hosts dialog. It takes the VideoSource at index in hosts and
 * starts streaming its URL for the media and stream link through AppUtils.startStream. The context
 * comes from the featured adapter reached through the holder, and the dialog is hidden afterwards.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.AppUtils;

import java.util.ArrayList;

public final class StreamItemClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder holder;
    /**
     * Resolved host sources shown in the dialog; the entry at index is the one this listener
     * plays.
     */
    public final ArrayList hosts;
    public final int index;
    public final Media media;
    public final StreamLink stream;
    public final Dialog dialog;

    public StreamItemClickListener(FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder homeRowHolder, ArrayList arrayList, int index, Media media, StreamLink streamLink, Dialog dialog) {
        this.holder = homeRowHolder;
        this.hosts = arrayList;
        this.index = index;
        this.media = media;
        this.stream = streamLink;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder homeRowHolder = this.holder;
        // hosts must hold VideoSource objects and index must be within range, or the cast or get
        // throws before anything starts.
        String str = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) this.hosts.get(this.index)).url;
        Context context = homeRowHolder.enclosing.adapter.context;
        SessionManager sessionManager = homeRowHolder.enclosing.adapter.sessionManager;
        AppUtils.startStream(context, str, this.media, this.stream);
        // The dialog is hidden only after startStream returns, so an exception there leaves it on
        // screen.
        this.dialog.hide();
    }
}
