/*
 * Handles a tapped player option in a dialog, plays the chosen stream, then hides the dialog. The
 * constructor used fixes kind: the details-screen form stores a URL string and a StreamLink, and
 * the watch-history form stores a History entry and a list of resolved host links. onClick casts
 * the shared fields back to those types.
 */
package com.alnelix.ui.moviedetails;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.watchhistory.StreamResolveCallbackAlt;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

@SuppressWarnings("all")
public final class StreamOptionClickListener implements View.OnClickListener {
    /**
     * 0 for the MovieDetailsActivity constructor, 1 for the StreamResolveCallbackAlt one; onClick
     * treats any non-zero value as the second form.
     */
    public final int kind;

    public final Object owner;
    public final Media media;
    public final int index;
    /**
     * Holds a String for kind 0 and a History for kind 1, while stream holds a StreamLink or an
     * ArrayList of VideoSource.
     */
    public final Object url;

    public final Object stream;
    public final Dialog dialog;

    public StreamOptionClickListener(MovieDetailsActivity owner, Media media, int index, String url, StreamLink stream, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.media = media;
        this.index = index;
        this.url = url;
        this.stream = stream;
        this.dialog = dialog;

    }

    public StreamOptionClickListener(StreamResolveCallbackAlt owner, Media media, History url, ArrayList stream, int index, Dialog dialog) {
        this.kind = 1;
        this.owner = owner;
        this.media = media;
        this.url = url;
        this.stream = stream;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) this.owner;
                Media media = this.media;
                int index = this.index;
                String url = (String) this.url;
                StreamLink stream = (StreamLink) this.stream;
                Dialog dialog = this.dialog;
                int DEFAULT_VALUE = MovieDetailsActivity.DEFAULT_VALUE;
                activity.playWithDefaultPlayer(media, index, url, stream);
                // hide() leaves the dialog undismissed, so it can be shown again.
                dialog.hide();
                break;
            default:
                StreamResolveCallbackAlt callback = (StreamResolveCallbackAlt) this.owner;
                Media media1 = this.media;
                History history = (History) this.url;
                ArrayList hostLinks = (ArrayList) this.stream;
                int position = this.index;
                Dialog dialog1 = this.dialog;
                // The position selects the resolved host link whose URL is played, so it must lie
                // inside the list.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(callback.owner.viewHolder, media1,  0, history, ((VideoSource) hostLinks.get(position)).url);
                dialog1.hide();
                break;
        }
    }
}
