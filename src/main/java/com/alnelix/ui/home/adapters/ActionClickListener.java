/*
 * Dispatches a click on a stream choice to one of three playback paths, picked by the kind code
 * given at construction. The context, media and index fields are untyped and are cast in onClick
 * according to kind, so a caller must pair each kind with the matching holder or activity and
 * payload type, or the click fails with ClassCastException. Every branch starts playback through
 * AppUtils and then hides or dismisses the dialog that held the choice.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder;
import com.alnelix.util.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for a FeaturedAdapter holder, 1 for
     * MovieNotificationLaunchActivity, and any other value for a watch-history item holder.
     */
    public final int kind;
    public final Object context;
    /**
     * Holds a Media for kind 0 and the default branch, but a String link for kind 1.
     */
    public final Object media;
    public final int index;
    public final Dialog dialog;


    public ActionClickListener(Object context, Object media, int index, Dialog dialog, int i) {
        kind = i;
        this.context = context;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                //noinspection UnnecessaryLocalVariable
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) this.context;
                Media media = (Media) this.media;
                int index = this.index;
                Dialog dialog = this.dialog;
                Context context = holder.adapter.context;
                // index picks the entry from the media's stream links; an index outside that list
                // throws IndexOutOfBoundsException before anything plays.
                String streamLink = media.getStreamLinks().get(index).getLink();
                SessionManager sessionManager = holder.adapter.sessionManager;
                StreamLink streamLink1 = media.getStreamLinks().get(index);
                AppUtils.playMedia(context, streamLink, media, sessionManager);
                dialog.hide();
                break;
            }
            case 1: {
                //noinspection UnnecessaryLocalVariable
                MovieNotificationLaunchActivity detailsActivity = (MovieNotificationLaunchActivity) this.context;
                // For this kind the link arrives ready-made, while the Media is taken from the
                // activity itself.
                String link = (String) this.media;
                int index2 = this.index;
                Dialog dialog2 = this.dialog;
                Media movie = detailsActivity.media;
                SessionManager sessionManager2 = detailsActivity.sessionManager;
                StreamLink streamLink2 = movie.getStreamLinks().get(index2);
                AppUtils.playMedia(detailsActivity, link, movie, sessionManager2);
                // Dismisses rather than hides, so this dialog is torn down, unlike in the other
                // two branches.
                dialog2.dismiss();
                break;
            }
            default: {
                //noinspection UnnecessaryLocalVariable
                WatchHistoryItemHolder holder2 = (WatchHistoryItemHolder) this.context;
                Media media2 = (Media) this.media;
                int index3 = this.index;
                Dialog dialog3 = this.dialog;
                Context context3 = holder2.viewHolder.adapter.context;
                String link3 = media2.getStreamLinks().get(index3).getLink();
                SessionManager sessionManager3 = holder2.viewHolder.adapter.sessionManager;
                // Unlike the other branches, this starts the stream with the chosen StreamLink
                // object itself instead of calling playMedia with the session manager.
                AppUtils.startStream(context3, link3, media2, media2.getStreamLinks().get(index3));
                dialog3.hide();
                break;
            }
        }
    }
}
