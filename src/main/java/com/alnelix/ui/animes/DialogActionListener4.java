/*
 * Starts playback when one entry of a stream or video list inside a dialog is tapped. The mode
 * chooses the owner type, either an adapter view holder or an activity, and the playback path that
 * is taken. position indexes the tapped stream or video, and item holds the episode, the media or,
 * in mode 3, the URL string. Each cast expects the type its mode implies, so a mismatched owner or
 * item throws ClassCastException on click.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.Season;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppUtils;

import java.util.Objects;

public final class DialogActionListener4 implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int position;
    public final Dialog dialog;
    /**
     * Any value other than 0 to 3 takes the default branch, which expects a
     * SearchAdapter.SearchAdapterHolder owner and a Media item.
     */
    public final int mode;

    public DialogActionListener4(Object obj, Object obj2, int i, Dialog dialog, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.item = obj2;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 and 3 dismiss the dialog; every other mode only hides it.
        switch (this.mode) {
            // Passes the episode and the position straight to the holder, which picks the video
            // itself.
            case 0:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.owner;
                Episode episode = (Episode) this.item;
                int i = this.position;
                Dialog dialog = this.dialog;
                episodeViewHolder.playEpisode(episode, i);
                dialog.dismiss();
                return;
            case 1:
                LatestEpisodesAdapter.EpisodeViewHolder episodeViewHolder2 = (LatestEpisodesAdapter.EpisodeViewHolder) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                int i2 = this.position;
                Dialog dialog2 = this.dialog;
                int i3 = LatestEpisodesAdapter.EpisodeViewHolder.VIEW_TYPE;
                // A null holder fails here, before playEpisode is reached.
                Objects.requireNonNull(episodeViewHolder2);
                episodeViewHolder2.playEpisode(latestEpisodes, i2);
                dialog2.hide();
                return;
            // The link comes from the stream at position, so position 1 uses the second
            // MediaStream; an empty stream list throws before hide() is reached.
            case 2:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.owner;
                Media media = (Media) this.item;
                int i4 = this.position;
                Dialog dialog3 = this.dialog;
                Context context = featuredViewHolder.adapter.context;
                String link = ((MediaStream) media.getStreams().get(i4)).getLink();
                SettingsManager settingsManager = featuredViewHolder.adapter.sessionManager;
                MediaStream mediaStream = (MediaStream) media.getStreams().get(i4);
                AppUtils.playMedia(context, link, media, settingsManager);
                // hide() keeps the dialog object alive and attached, so it can be shown again
                // without being rebuilt.
                dialog3.hide();
                return;
            // item is already the URL, and the activity itself serves as the Context; position
            // only looks up a stream, and that lookup throws if position is out of range.
            case 3:
                MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.owner;
                String str = (String) this.item;
                int i5 = this.position;
                Dialog dialog4 = this.dialog;
                Media media2 = movieNotificationLaunchActivity.media;
                SettingsManager settingsManager2 = movieNotificationLaunchActivity.sessionManager;
                MediaStream mediaStream2 = (MediaStream) media2.getStreams().get(i5);
                AppUtils.playMedia(movieNotificationLaunchActivity, str, media2, settingsManager2);
                dialog4.dismiss();
                return;
            // Plays the first episode of the first season, using the link of that episode's video
            // at position.
            default:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.owner;
                Media media3 = (Media) this.item;
                int i6 = this.position;
                Dialog dialog5 = this.dialog;
                AppUtils.playEpisode(searchAdapterHolder.adapter.context,
                        ((Season) media3.getSeasons().get(0)).getEpisodes().get(0)
                                .getVideos().get(i6).getLink(),
                        ((Season) media3.getSeasons().get(0)).getEpisodes().get(0),
                        searchAdapterHolder.adapter.sessionManager);
                dialog5.hide();
                return;
        }
    }
}
