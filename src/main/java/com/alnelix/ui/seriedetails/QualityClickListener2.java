/*
 * Click handler for one entry in a source list. It keeps the sources, the index it stands for and
 * the dialog that holds it. On click it starts the activity's player with that source's URL plus
 * the given history, serie and media.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class QualityClickListener2 implements View.OnClickListener {
    /**
     * Raw list whose entries are cast to VideoSource when read, so it must hold only those.
     */
    public final ArrayList hosts;
    public final Media media;
    public final Dialog dialog;
    /**
     * Fixed index into hosts; it must be within the list's bounds when the click happens.
     */
    public final int position;
    public final History history;
    public final HomeContent serie;
    public final HostSelectionListener parent;

    @Override
    public final void onClick(View view) {
        // Plays the chosen source's URL, then dismisses the dialog.
        SerieDetailsActivity.startPlayer(this.parent.callback.activity, ((VideoSource) this.hosts.get(this.position)).url, this.history, this.serie, this.media);
        this.dialog.dismiss();
    }

    public QualityClickListener2(HostSelectionListener parent, ArrayList hosts, int position, History history, HomeContent serie, Media media, Dialog dialog) {
        super();
        this.parent = parent;
        this.hosts = hosts;
        this.position = position;
        this.history = history;
        this.serie = serie;
        this.media = media;
        this.dialog = dialog;
    }
}
