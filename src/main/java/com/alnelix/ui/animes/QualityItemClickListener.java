package com.alnelix.ui.animes;

import android.content.DialogInterface;

import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Plays the quality picked from an episode's host-resolved list: on a connected Cast device when
 * there is one, otherwise in the app's player. The episode source at index goes to the history.
 */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final EpisodeHostCallback owner;
    public final Episode episode;
    public final ArrayList hosts;
    public final int index;

    public QualityItemClickListener(EpisodeHostCallback owner, Episode episode, ArrayList hosts, int index) {
        this.owner = owner;
        this.episode = episode;
        this.hosts = hosts;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String url = ((VideoSource) hosts.get(which)).url;
        CastSession session = CastContext.getSharedInstance(owner.holder.outer.context).getSessionManager().getCurrentCastSession();
        if (session != null && session.isConnected()) {
            owner.holder.castEpisode(episode, session, url);
        } else {
            owner.holder.openPlayerWithHistory(episode, index, url, episode.getVideos().get(index));
        }
    }
}
