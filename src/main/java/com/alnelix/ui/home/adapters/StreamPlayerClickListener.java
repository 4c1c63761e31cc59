/*
 * Handles a pick from a host or stream list dialog, where the clicked item index selects an entry
 * of the streams list and the constructor used fixes the mode. The first constructor sets mode 0,
 * where the stream is cast if a connected cast session exists. Otherwise, when the external-player
 * setting is 1, a bottom sheet offers player choices; in any other case a media model is built and
 * the in-app player activity is started. The second constructor sets mode 1, which always builds
 * the model and starts the in-app player. Both paths write the model to the adapter's mediaModel
 * field before putting it in the intent.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.animes.DismissDialogClickListener;
import com.alnelix.ui.animes.VlcPlayerClickListener;
import com.alnelix.ui.animes.WebCastClickListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamPlayerClickListener implements DialogInterface.OnClickListener {

    public final int mode;

    /**
     * Stored with this type and cast back in onClick to what each constructor took: a
     * StreamSelectCallback in mode 0 and an EpisodeClickAdapterHolder otherwise.
     */
    public final HostPicker.HostPickerItem holder;

    /**
     * Typed Object because it holds a CastSession in mode 0 but a String in mode 1, which is
     * passed to the model unchanged.
     */
    public final Object castSession;
    public final Media media;
    /**
     * Raw list whose elements are cast to VideoSource when read. The dialog item index i selects
     * one; for example, tapping the third item reads streams.get(2).
     */
    public final ArrayList streams;
    /**
     * In mode 0 it indexes the videos of the first season's first episode; in mode 1 it is passed
     * to MediaFactory.create as an argument.
     */
    public final int episodeIndex;
    public final String title;
    public final String overview;
    public final String imagePath;
    public final Integer season;
    public final String genre;
    public final String country;
    public final String language;
    public final String runtime;
    public final String certification;
    public final String trailerUrl;
    public final String trailerUrl2;
    public final float score;
    public final Integer voteCount;
    public final Integer rating;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: {
                StreamSelectCallback holder_i = (StreamSelectCallback) holder;
                CastSession castSession_i = (CastSession) castSession;
                Media media_i = media;
                ArrayList streams_i = streams;
                int episodeIndex_i = episodeIndex;
                String title_i = title;
                String overview_i = overview;
                String imagePath_i = imagePath;
                Integer season_i = season;
                String genre_i = genre;
                String country_i = country;
                String language_i = language;
                String runtime_i = runtime;
                String certification_i = certification;
                String trailerUrl_i = trailerUrl;
                String trailerUrl2_i = trailerUrl2;
                Integer voteCount_i = voteCount;
                Integer rating_i = rating;
                float score_i = score;
                // A null session, or one that is not connected, falls through to local playback.
                // Casting uses the first season's first episode, the chosen stream's url and the
                // media.
                if (castSession_i != null && castSession_i.isConnected()) {
                    holder_i.holder.startCast(media_i.getSeasons().get(0).getEpisodes().get(0), castSession_i, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) streams_i.get(i)).url, media_i);
                } else if (holder_i.holder.adapter.sessionManager.getSettings().getExternalPlayerChoice() == 1) {
                    // Let the user pick the player from a bottom dialog
                    Dialog dialog_i = new Dialog(holder_i.holder.adapter.context);
                    // Helper calls set the dialog up with the bottom-stream layout and produce
                    // layout params. Those params are then anchored at the bottom and set to full
                    // width and height.
                    WindowManager.LayoutParams layoutParams_i = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog_i, 1,
                                    R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog_i, layoutParams_i);
                    layoutParams_i.gravity = Gravity.BOTTOM;
                    layoutParams_i.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams_i.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // These views come from the bottom-stream layout set above; if an id were
                    // missing, findViewById would return null and setOnClickListener would throw.
                    LinearLayout vlc_i = dialog_i.findViewById(R.id.vlc);
                    LinearLayout mxPlayer_i = dialog_i.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayer_i = dialog_i.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCast_i = dialog_i.findViewById(R.id.webCast);
                    // Each player option receives the streams, the clicked index i, the media and
                    // this dialog. The in-app option also receives every metadata field held here.
                    vlc_i.setOnClickListener(new VlcPlayerClickListener(holder_i, streams_i, i, media_i, dialog_i, 2));
                    mxPlayer_i.setOnClickListener(new MxPlayerClickListener(holder_i, streams_i, i, media_i, dialog_i, 1));
                    webCast_i.setOnClickListener(new WebCastClickListener(holder_i, streams_i, i, media_i, dialog_i, 2));
                    ixvariaPlayer_i.setOnClickListener(new IxvaRiaPlayerClickListener(holder_i, media_i, episodeIndex_i, title_i, overview_i, streams_i, i, imagePath_i, season_i, genre_i, country_i, language_i, runtime_i, certification_i, trailerUrl_i, trailerUrl2_i, voteCount_i, rating_i, score_i, dialog_i));
                    // Window attributes are set after each show call, and the same pair runs again
                    // after the close button gets its listener.
                    dialog_i.show();
                    dialog_i.getWindow().setAttributes(layoutParams_i);
                    dialog_i.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog_i, 1));
                    dialog_i.show();
                    dialog_i.getWindow().setAttributes(layoutParams_i);
                } else {
                    // Model fields come partly from this listener and partly from the video at
                    // episodeIndex. For example, episodeIndex 0 takes the server, episode id,
                    // header, user agent and DRM from the first video of the first season's first
                    // episode.
                    holder_i.holder.adapter.mediaModel = MediaFactory.create(media_i.getId(), null,
                            media_i.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex_i).getServer(),
                            title_i, overview_i, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) streams_i.get(i)).url, imagePath_i, null, season_i,
                            genre_i, country_i, language_i, runtime_i, certification_i, null, trailerUrl_i, media_i.getPosterPath(),
                            media_i.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex_i).getEpisodeId(),
                            null, null, trailerUrl2_i, voteCount_i, rating_i, holder_i.holder.adapter.mediaGenre, media_i.getTitle(), score_i,
                            media_i.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex_i).getHeader(),
                            media_i.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex_i).getUserAgent(),
                            media_i.getSeasons().get(0).getEpisodes().get(0).getVideos().get(episodeIndex_i).getDrm());
                    // Extras are matched by key string, so "ixvaria_media_key" and "movie" must
                    // stay in step with the lookups in IxvaRiaMainPlayer.
                    Intent intent_i = new Intent(holder_i.holder.adapter.context, IxvaRiaMainPlayer.class);
                    intent_i.putExtra("ixvaria_media_key", holder_i.holder.adapter.mediaModel);
                    intent_i.putExtra("movie", media_i);
                    holder_i.holder.adapter.context.startActivity(intent_i);
                }
            }
            // Returning here keeps mode 0 from running the default branch.
            return;
            default: {
                FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder holder_i = (FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder) holder;
                Media media_i = media;
                String title_i = title;
                String overview_i = overview;
                String imagePath_i = imagePath;
                ArrayList streams_i = streams;
                String genre_i = genre;
                Integer season_i = season;
                String country_i = country;
                String language_i = language;
                String runtime_i = runtime;
                String certification_i = certification;
                String trailerUrl_i = trailerUrl;
                String trailerUrl2_i = trailerUrl2;
                int episodeIndex_i = episodeIndex;
                String castSession_i = (String) castSession;
                Integer voteCount_i = voteCount;
                Integer rating_i = rating;
                float score_i = score;
                // The argument order differs from the mode 0 call. Header, user agent and DRM
                // always come from video 0 of the first episode, whatever episodeIndex is. The
                // String held in castSession is passed as an ordinary argument.
                holder_i.enclosing.adapter.mediaModel = MediaFactory.create(media_i.getId(), null, title_i, overview_i, imagePath_i,
                        ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) streams_i.get(i)).url, genre_i, null, season_i, country_i,
                        language_i, runtime_i, certification_i, trailerUrl_i, null, trailerUrl2_i, media_i.getPosterPath(), episodeIndex_i,
                        null, null, castSession_i, voteCount_i, rating_i, holder_i.enclosing.adapter.mediaGenre, media_i.getTitle(), score_i,
                        media_i.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader(),
                        media_i.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUserAgent(),
                        media_i.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm());
                // Uses the same extra keys as mode 0, so the player activity receives both paths
                // in the same shape.
                Intent intent_i = new Intent(holder_i.enclosing.adapter.context, IxvaRiaMainPlayer.class);
                intent_i.putExtra("ixvaria_media_key", holder_i.enclosing.adapter.mediaModel);
                intent_i.putExtra("movie", media_i);
                holder_i.enclosing.adapter.context.startActivity(intent_i);
            }
        }
    }

    /**
     * Mode 0 constructor; every argument is stored unchanged, and castSession may be null because
     * onClick checks for it.
     */
    public StreamPlayerClickListener(final StreamSelectCallback holder, final CastSession castSession, final Media media, final ArrayList streams, final int episodeIndex, final String title, final String overview, final String imagePath, final Integer season, final String genre, final String country, final String language, final String runtime, final String certification, final String trailerUrl, final String trailerUrl2, final Integer voteCount, final Integer rating, final float score) {
        this.mode = 0;
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.streams = streams;
        this.episodeIndex = episodeIndex;
        this.title = title;
        this.overview = overview;
        this.imagePath = imagePath;
        this.season = season;
        this.genre = genre;
        this.country = country;
        this.language = language;
        this.runtime = runtime;
        this.certification = certification;
        this.trailerUrl = trailerUrl;
        this.trailerUrl2 = trailerUrl2;
        this.voteCount = voteCount;
        this.rating = rating;
        this.score = score;


    }

    /**
     * Mode 1 constructor; it fills the same fields from a different parameter order, and
     * castSession here is a String.
     */
    public StreamPlayerClickListener(final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder holder, final Media media, final String title, final String overview, final String imagePath, final ArrayList streams, final String genre, final Integer season, final String country, final String language, final String runtime, final String certification, final String trailerUrl, final String trailerUrl2, final int episodeIndex, final String castSession, final Integer voteCount, final Integer rating, final float score) {
        this.mode = 1;
        this.holder = holder;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.imagePath = imagePath;
        this.streams = streams;
        this.genre = genre;
        this.season = season;
        this.country = country;
        this.language = language;
        this.runtime = runtime;
        this.certification = certification;
        this.trailerUrl = trailerUrl;
        this.trailerUrl2 = trailerUrl2;
        this.episodeIndex = episodeIndex;
        this.castSession = castSession;
        this.voteCount = voteCount;
        this.rating = rating;
        this.score = score;


    }
}
