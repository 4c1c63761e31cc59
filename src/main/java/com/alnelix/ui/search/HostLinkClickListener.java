/*
 * Handles a tap on one resolved host in a search result's source list. It takes the url of the
 * VideoSource at sourceIndex, starts the stream through AppUtils.startStream with the holder's
 * adapter context, the media and the StreamLink, then hides the dialog.
 */
package com.alnelix.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final /* synthetic */ class HostLinkClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ Media media;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder.ItemPlayHandler playHandler;
    /**
     * A raw list whose elements are cast to VideoSource at click time. sourceIndex must be a valid
     * position in it, or onClick throws IndexOutOfBoundsException and the dialog stays open.
     */
    public final /* synthetic */ ArrayList sources;
    public final /* synthetic */ StreamLink streamLink;
    public final /* synthetic */ int sourceIndex;

    public /* synthetic */ HostLinkClickListener(SearchAdapter.SearchAdapterHolder.ItemPlayHandler itemPlayHandler, ArrayList arrayList, int i, Media media, StreamLink streamLink, Dialog dialog) {
        this.playHandler = itemPlayHandler;
        this.sources = arrayList;
        this.sourceIndex = i;
        this.media = media;
        this.streamLink = streamLink;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        SearchAdapter.SearchAdapterHolder.ItemPlayHandler itemPlayHandler = this.playHandler;
        ArrayList arrayList = this.sources;
        int i = this.sourceIndex;
        Media media = this.media;
        StreamLink streamLink = this.streamLink;
        Dialog dialog = this.dialog;
        Context context = itemPlayHandler.holder.adapter.context;
        // An element that is not a VideoSource fails here with ClassCastException.
        String url = ((VideoSource) arrayList.get(i)).url;
        SessionManager sessionManager = itemPlayHandler.holder.adapter.sessionManager;
        AppUtils.startStream(context, url, media, streamLink);
        dialog.hide();
    }
}
