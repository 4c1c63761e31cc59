/*
 * Starts a stream when one quality row in a dialog is clicked, then hides that dialog. The URL
 * comes from the VideoSource in qualities at index, and the StreamLink comes from the media's
 * videos at position. Both go with the media to AppUtils.startStream.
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

public final class QualityClickListener implements View.OnClickListener {

    public final SearchAdapter.SearchAdapterHolder.ItemPlayHandler holder;
    /**
     * This is a raw list, so each entry read must be a VideoSource or the click throws
     * ClassCastException.
     */
    public final ArrayList qualities;
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public QualityClickListener(
            SearchAdapter.SearchAdapterHolder.ItemPlayHandler holder,
            ArrayList streams,
            int k,
            Media media,
            int position,
            Dialog dialog
    ) {
        this.holder = holder;
        this.qualities = streams;
        this.index = k;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Context context = holder.holder.adapter.context;
        String url = ((VideoSource) qualities.get(index)).url;
        SessionManager sessionManager = holder.holder.adapter.sessionManager;
        StreamLink stream = media.getVideos().get(position);
        AppUtils.startStream
                (context,
                        url,
                        media,
                        stream);
        // The dialog is hidden only after startStream returns.
        dialog.hide();
    }
}
