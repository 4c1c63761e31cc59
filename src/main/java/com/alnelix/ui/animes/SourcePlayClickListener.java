/*
 * Click handler for one choice in a source picker dialog: it starts playback of the chosen source
 * and then hides the dialog. Kinds 0 and 1 come from episode holders and call
 * openPlayerWithHistory with the episode, its position, the chosen URL and an episode source. Kind
 * 2, set by the media constructor, plays a media item through AppUtils.playMedia with the
 * adapter's session manager. Two constructors fill the same fields, and item holds an Episode or a
 * Media to match the kind.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.util.AppUtils;

import java.util.ArrayList;

public final /* synthetic */ class SourcePlayClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Dialog dialog;
    /**
     * For episode kinds this is passed on to the player and, for kind 1, also picks the episode
     * source; for the media kind it picks which entry of sources is played.
     */
    public final /* synthetic */ int position;
    public final /* synthetic */ Object owner;
    public final /* synthetic */ ArrayList sources;
    /**
     * For episode kinds this picks the chosen entry in sources; for the media kind it indexes the
     * media's streams.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ Object item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EpisodeAdapter.EpisodeViewHolder.AnimeEpisodeHolder animeEpisodeHolder = (EpisodeAdapter.EpisodeViewHolder.AnimeEpisodeHolder) this.owner;
                Episode episode = (Episode) this.item;
                int position = this.position;
                ArrayList sources = this.sources;
                int index = this.index;
                Dialog dialog = this.dialog;
                // Kind 0 always passes the episode's first source as the last argument, whereas
                // kind 1 uses the source at position.
                animeEpisodeHolder.outerHolder.openPlayerWithHistory(episode, position, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(index)).url, episode.getSources().get(0));
                // hide only makes the dialog invisible; it is not dismissed.
                dialog.hide();
                return;
            }
            case 1: {
                EpisodeHostCallback episodeHostCallback = (EpisodeHostCallback) this.owner;
                Episode episode = (Episode) this.item;
                int position = this.position;
                ArrayList sources = this.sources;
                int index = this.index;
                Dialog dialog = this.dialog;
                episodeHostCallback.holder.openPlayerWithHistory(episode, position, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(index)).url, episode.getSources().get(position));
                dialog.hide();
                return;
            }
            default: {
                StreamResolveCallback streamResolveCallback = (StreamResolveCallback) this.owner;
                ArrayList sources = this.sources;
                int position = this.position;
                Media media = (Media) this.item;
                int index = this.index;
                Dialog dialog = this.dialog;
                Context context = streamResolveCallback.owner.viewHolder.adapter.context;
                // Here position, not index, selects the URL, so position 2 plays
                // sources.get(2).url.
                String url = ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(position)).url;
                SessionManager sessionManager = streamResolveCallback.owner.viewHolder.adapter.sessionManager;
                StreamLink streamLink = media.getStreams().get(index);
                AppUtils.playMedia(context, url, media, sessionManager);
                dialog.hide();
                return;
            }
        }
    }

    public /* synthetic */ SourcePlayClickListener(StreamResolveCallback streamResolveCallback, ArrayList sources, int position, Media media, int index, Dialog dialog) {
        // This constructor always sets kind 2, which reaches the default branch.
        this.kind = 2;
        this.owner = streamResolveCallback;
        this.sources = sources;
        this.position = position;
        this.item = media;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Note the argument order: here position comes before sources, while the media constructor
     * takes sources before position.
     */
    public SourcePlayClickListener(Object owner, Episode episode, int position, ArrayList sources, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = episode;
        this.position = position;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }
}
