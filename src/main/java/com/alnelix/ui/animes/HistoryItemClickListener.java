/*
 * Plays one entry chosen from a stream dialog opened for a history item, then hides that dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Captures everything AnimeDetailsActivity.playStream needs when the dialog row is built, so the
 * click only reads these fields.
 */
public final class HistoryItemClickListener implements View.OnClickListener {

    public final HistoryStreamResolveCallback parent;
    public final ArrayList items;
    public final int position;
    public final com.alnelix.data.local.entity.History history;
    public final HomeContent source;
    public final Media media;
    public final Dialog dialog;

    public HistoryItemClickListener(HistoryStreamResolveCallback streamResolveCallback, ArrayList arrayList, int i, History history, HomeContent homeContent, Media media, Dialog dialog) {
        this.parent = streamResolveCallback;
        this.items = arrayList;
        this.position = i;
        this.history = history;
        this.source = homeContent;
        this.media = media;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        HistoryStreamResolveCallback streamResolveCallback = this.parent;
        ArrayList arrayList = this.items;
        int i = this.position;
        History history = this.history;
        HomeContent homeContent = this.source;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // The activity is reached through the parent callback's observer, and the URL is the
        // VideoSource at position, which must be a valid index.
        AnimeDetailsActivity.playStream(streamResolveCallback.observer.activity, ((VideoSource) arrayList.get(i)).url, history, homeContent, media);
        dialog.hide();
    }

}
