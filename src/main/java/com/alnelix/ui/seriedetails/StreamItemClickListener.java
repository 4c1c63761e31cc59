/*
 * Plays one resolved stream when its view is tapped. The captured index selects a VideoSource from
 * the list, and its URL goes to the series activity's player with the captured history, series and
 * media; the enclosing dialog is then hidden.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamItemClickListener implements View.OnClickListener {
    public final ArrayList streams;
    public final Dialog dialog;
    /**
     * Index into streams fixed at construction; every tap plays the same entry.
     */
    public final int position;
    public final StreamLinksCallback presenter;
    public final Media media;
    public final History history;
    public final HomeContent series;

    public StreamItemClickListener(StreamLinksCallback presenter, ArrayList streams, int position, History history, HomeContent series, Media media, Dialog dialog) {
        this.presenter = presenter;
        this.streams = streams;
        this.position = position;
        this.history = history;
        this.series = series;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamLinksCallback presenter = this.presenter;
        ArrayList streams = this.streams;
        int position = this.position;
        History history = this.history;
        HomeContent series2 = this.series;
        Media media2 = this.media;
        Dialog dialog2 = this.dialog;
        SerieDetailsActivity.startPlayer(presenter.host.activity,((VideoSource)streams.get(position)).url,history,series2,media2);
        // Hidden only after startPlayer returns; if that call throws, the dialog stays open.
        dialog2.hide();
    }
}
