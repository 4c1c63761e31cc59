/*
 * Plays the video source the user tapped in a picker dialog and then hides that dialog. The stored
 * position indexes the sources list, and that element's url, along with the history, content and
 * media, goes to AnimeDetailsActivity.playStream for the callback's details activity.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class HostPickClickListener implements View.OnClickListener {
    public final LinkResolveCallback callback;
    public final ArrayList sources;
    public final int position;
    public final History history;
    public final HomeContent content;
    public final Media media;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // get throws IndexOutOfBoundsException when position is outside the list, and each element
        // must be a VideoSource.
        AnimeDetailsActivity.playStream(this.callback.detailsHolder.activity, ((VideoSource) this.sources.get(this.position)).url,
                this.history, this.content, this.media);
        this.dialog.hide();
    }

    public HostPickClickListener(LinkResolveCallback callback, ArrayList sources, int position, History history, HomeContent content, Media media, Dialog dialog) {
        this.callback = callback;
        this.sources = sources;
        this.position = position;
        this.history = history;
        this.content = content;
        this.media = media;
        this.dialog = dialog;
    }
}
