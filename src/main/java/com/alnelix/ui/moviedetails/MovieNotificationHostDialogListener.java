/*
 * Handles a choice in a host picker dialog for MovieNotificationLaunchActivity, reached through
 * HostHolder. If a cast session is connected, the media is cast with the stream link stored in its
 * videos list. Otherwise the chosen source URL goes to an external player when the setting equals
 * 1, or else to the in-app player with the activity's playback options.
 */
package com.alnelix.ui.moviedetails;

import android.content.DialogInterface;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class MovieNotificationHostDialogListener implements DialogInterface.OnClickListener {
    public final MovieNotificationLaunchActivity.HostHolder holder;
    public final int index;
    /**
     * VideoSource entries in dialog order. The clicked position i picks the URL, so this list must
     * match the items shown.
     */
    public final ArrayList that;
    public final Media media;

    public MovieNotificationHostDialogListener(MovieNotificationLaunchActivity.HostHolder hostHolder, Media media2, int i, ArrayList arrayList) {
        this.holder = hostHolder;
        this.media = media2;
        this.index = i;
        this.that = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Session castSession = this.holder.activity.castSession;
        // Casting ignores the clicked source and uses the MediaStream link at index.
        if (castSession != null && castSession.isConnected()) {
            // Videos are read at index, so they must hold at least index + 1 entries.
            AppUtils.startCasting(this.holder.activity, this.media, AppUtils.genreNames(this.media.getGenres()),
                    ((MediaStream) this.media.getVideos().get(this.index)).getLink(), this.holder.activity.binding.playNext);
        } else if (this.holder.activity.sessionManager.getSettings().getExternalPlayer() == 1) {
            // Both player paths pass the dialog's URL together with the same MediaStream at index.
            this.holder.activity.playInExternalPlayer(this.media, this.index, ((VideoSource) this.that.get(i)).url,
                    (MediaStream) this.media.getVideos().get(this.index));
        } else {
            MovieNotificationLaunchActivity activity = this.holder.activity;
            activity.playInAppPlayer(this.media, this.index, activity.playbackOptions, ((VideoSource) this.that.get(i)).url,
                    (MediaStream) this.media.getVideos().get(this.index));
        }
    }
}
