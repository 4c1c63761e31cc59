/*
 * Handles a tap on a row of a stream-choice dialog opened either from a search result or from
 * watch history, then hides the dialog. Each constructor stores its own owner and payload types in
 * shared Object fields. onClick switches on kind to cast them back, then passes the media,
 * position and payload to AppUtils.startStreamAt or WatchHistoryViewHolder.playStream.
 */
package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The constructor fixes kind: the StreamResolveCallback constructor sets 1 and the
 * SearchAdapterHolder constructor sets 0. owner, historyOrUrl and sourcesOrLink hold different
 * types in each branch, so the casts in onClick depend on which constructor built the object.
 */
public final /* synthetic */ class DialogOptionClickListener implements View.OnClickListener {
    private final /* synthetic */ int kind;
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ Media media;
    public final /* synthetic */ int position;
    /**
     * Holds a String url for kind 0 and a History for kind 1.
     */
    public final /* synthetic */ Object historyOrUrl;
    /**
     * Holds a StreamLink for kind 0 and an ArrayList of VideoSource for kind 1.
     */
    public final /* synthetic */ Object sourcesOrLink;

    public /* synthetic */ DialogOptionClickListener(StreamResolveCallback streamResolveCallback, Media media, int i, History history, ArrayList arrayList, Dialog dialog) {
        this.kind = 1;
        this.owner = streamResolveCallback;
        this.media = media;
        this.position = i;
        this.historyOrUrl = history;
        this.sourcesOrLink = arrayList;
        this.dialog = dialog;
    }

    public /* synthetic */ DialogOptionClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, Media media, String str, int i, StreamLink streamLink, Dialog dialog) {
        this.kind = 0;
        this.owner = searchAdapterHolder;
        this.media = media;
        this.historyOrUrl = str;
        this.position = i;
        this.sourcesOrLink = streamLink;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.owner;
                Media media = this.media;
                String str = (String) this.historyOrUrl;
                int i = this.position;
                StreamLink streamLink = (StreamLink) this.sourcesOrLink;
                Dialog dialog = this.dialog;
                // The stored url, position and StreamLink are passed unchanged, and hide() runs
                // only if this call returns without throwing.
                AppUtils.startStreamAt(searchAdapterHolder.adapter.context, media, str, i, streamLink);
                dialog.hide();
                return;
            // Only kind 1 objects reach this branch. Only the url of the first VideoSource is
            // used, so an empty list throws IndexOutOfBoundsException before the dialog is hidden.
            // The callback's owner supplies the view holder passed to the static playStream.
            default:
                StreamResolveCallback streamResolveCallback = (StreamResolveCallback) this.owner;
                Media media2 = this.media;
                int i2 = this.position;
                History history = (History) this.historyOrUrl;
                ArrayList arrayList = (ArrayList) this.sourcesOrLink;
                Dialog dialog2 = this.dialog;
                WatchHistoryViewHolder.playStream(streamResolveCallback.owner.viewHolder, media2, i2, history, ((VideoSource) arrayList.get(0)).url);
                dialog2.hide();
                return;
        }
    }
}
