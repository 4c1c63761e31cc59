/*
 * Handles a tap in a stream-picker dialog, where which is the index of the chosen video source.
 * With kind 0 the owner is a FeaturedAdapter context and extra is a cast session. The chosen
 * source of the first episode of the first season is then played in the first matching way: an
 * embed screen, the host resolver, a connected cast session, a player-chooser sheet, or the
 * built-in player. Any other kind treats the owner as a search play handler and extra as a list of
 * resolved video sources, and then casts, shows the chooser or plays the chosen URL. Both paths
 * read the player-chooser flag from the settings.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.animes.DialogActionListener2;
import com.alnelix.ui.animes.DialogActionListener3;
import com.alnelix.ui.animes.DialogClickListener;
import com.alnelix.ui.animes.ExternalPlayerClickListener;
import com.alnelix.ui.animes.StreamOptionListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppConstants;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class StreamClickListener2 implements DialogInterface.OnClickListener {
    /**
     * Its type depends on kind: a CastSession, possibly null, for kind 0, and an ArrayList of
     * VideoSource for any other kind.
     */
    public final Object extra;
    public final Media media;
    /**
     * For kind 0 this is a FeaturedAdapter.AdapterContext, and otherwise a SearchAdapter play
     * handler; onClick casts it to match.
     */
    public final Object owner;
    public final int kind;

    public StreamClickListener2(Object owner, Media media, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.extra = extra;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                FeaturedAdapter.AdapterContext adapterContext = (FeaturedAdapter.AdapterContext) this.owner;
                Media media = this.media;
                CastSession castSession = (CastSession) this.extra;
                // The source's header and user agent are copied into static AppConstants fields
                // only when they are non-empty, so an empty value keeps whatever an earlier
                // selection stored there.
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader().isEmpty()) {
                    AppConstants.header = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader();
                }
                if (media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent() != null && !media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent().isEmpty()) {
                    AppConstants.userAgent = media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent();
                }
                // Everything below reads season 0 and episode 0, so the media needs at least one
                // season with one episode and a video source at index which; otherwise get throws
                // IndexOutOfBoundsException.
                String seasonId = String.valueOf(media.getSeasons().get(0).getId());
                Integer episodeIndex = android.support.v4.media.EpisodeAndTextHelpers.episodeId(media.getSeasons().get(0).getEpisodes().get(0));
                String episodeName = media.getSeasons().get(0).getEpisodes().get(0).getName();
                String episodeId = String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
                String seasonNumber = ((SerieSeason) media.getSeasons().get(0)).getSeasonNumber();
                // Holds the same season number as seasonNumber and fills a separate parameter of
                // the callbacks and the model.
                String currentSeason = ((SerieSeason) media.getSeasons().get(0)).getSeasonNumber();
                String currentEpisodeId = String.valueOf(((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String stillPath = ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
                // The episode's vote average is held as a string and parsed here; a null or
                // non-numeric value makes Float.parseFloat throw before any playback route is
                // chosen.
                float voteAverage = Float.parseFloat(((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
                String server = ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getServer();
                // The title joins "S0", the season number, "E", the episode number and the name,
                // with the 0 always added: season "1", episode 3 and name "Pilot" give "S01E3 :
                // Pilot".
                String episodeTitle = "S0" + seasonNumber + "E" + ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber() + " : " + ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String posterPath = media.getPosterPath();
                Integer introStart = ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getIntroStart();
                Integer introEnd = ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getIntroEnd();
                int hls = ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getHls();
                int drm = ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrm();
                String drmLicenseUri = ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmLicenseUri();
                String drmUuid = ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmUuid();
                // Only the last genre's name remains in the adapter's mediaGenre, and the built-in
                // player branch below reads it back when it builds the model.
                for (Genre genre : media.getGenres()) {
                    adapterContext.adapter.mediaGenre = genre.getName();
                }
                // An embed flag of 1 takes priority over every other route, including a connected
                // cast session, and the raw link opens in EmbedActivity.
                if (((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
                    Intent intent = new Intent(adapterContext.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
                    adapterContext.adapter.context.startActivity(intent);
                } else if (((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
                    // Resolve the link through the supported hosts library first
                    adapterContext.adapter.hostPicker = new com.ixvaria.easyplexsupportedhosts.HostPicker(adapterContext.adapter.context);
                    // hxfileKey is set only when the settings have a non-null hosts key and
                    // isHostsKeyEmpty returns false; otherwise the static value from an earlier
                    // run stays.
                    if (adapterContext.adapter.sessionManager.getSettings().getHostsApiKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(adapterContext.adapter.sessionManager)) {
                        FeaturedAdapter featuredAdapter = adapterContext.adapter;
                        com.ixvaria.easyplexsupportedhosts.HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(featuredAdapter.sessionManager, featuredAdapter.hostPicker);
                    }
                    // apiBaseUrl and hxfileKey are static on HostPicker, so they are shared by
                    // every picker and must be set before resolve runs.
                    com.ixvaria.easyplexsupportedhosts.HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                    // The callback is attached before resolve so that the resolved link reaches a
                    // handler carrying the cast session and all the episode details computed
                    // above.
                    adapterContext.adapter.hostPicker.callback = new MovieAdapterHolder(adapterContext, castSession, media, server, episodeTitle, which, stillPath, episodeIndex, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, hls, posterPath, introStart, introEnd, voteAverage, drmLicenseUri, drmUuid, drm);
                    adapterContext.adapter.hostPicker.resolve(((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    adapterContext.startCast((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0), castSession, ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(), media);
                } else if (adapterContext.adapter.sessionManager.getSettings().getShowPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(adapterContext.adapter.context);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
                    // bottom and fills the window.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayerButton = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each player button gets its own listener carrying the media, the chosen
                    // index and the dialog; only the built-in player button also receives the
                    // episode details computed above.
                    vlcButton.setOnClickListener(new EpisodeDialogClickListener(adapterContext, media, which, dialog, 1));
                    mxPlayerButton.setOnClickListener(new DialogActionListener2(adapterContext, media, which, dialog, 1));
                    webCastButton.setOnClickListener(new MediaOptionClickListener(adapterContext, media, which, dialog, 0));
                    ixvariaPlayerButton.setOnClickListener(new EpisodePlayClickListener(adapterContext, media, server, episodeTitle, which, stillPath, episodeIndex, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, hls, posterPath, introStart, introEnd, voteAverage, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    androidx.mediarouter.media.r.l(dialog, 7, dialog.findViewById(R.id.bt_close), params);
                } else {
                    // The model is kept on the adapter as mediaSource and handed to the player
                    // under "ixvaria_media_key". The media itself goes under "movie".
                    adapterContext.adapter.mediaModel = MediaFactory.create(media.getId(), null, server, "1", episodeTitle, ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(), stillPath, null, episodeIndex, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeId, media.getPremium(), hls, null, media.getBackdropPath(), posterPath, introStart, introEnd, adapterContext.adapter.mediaGenre, media.getTitle(), voteAverage, ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmLicenseUri(), ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmUuid(), ((EpisodeSource) ((Episode) ((SerieSeason) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrm());
                    Intent intent = new Intent(adapterContext.adapter.context, IxvaRiaMainPlayer.class);
                    intent.putExtra("ixvaria_media_key", adapterContext.adapter.mediaModel);
                    intent.putExtra("movie", media);
                    adapterContext.adapter.context.startActivity(intent);
                }
                return;
            }
            default: {
                // The chosen entry in the list supplies the URL for every route below, so the list
                // must hold VideoSource objects and contain index which.
                SearchAdapter.SearchAdapterHolder.ItemPlayHandler searchMovieHolder = (SearchAdapter.SearchAdapterHolder.ItemPlayHandler) this.owner;
                Media item = this.media;
                ArrayList list = (ArrayList) this.extra;
                // The cast session is looked up from the context at the moment of the tap, unlike
                // kind 0, which is given one at construction.
                Session session = androidx.appcompat.DialogCastHelpers.currentCastSession(searchMovieHolder.holder.adapter.context);
                if (session != null && session.isConnected()) {
                    searchMovieHolder.holder.castMedia(item, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) list.get(which)).url);
                } else if (searchMovieHolder.holder.adapter.sessionManager.getSettings().getShowPlayerChooser() == 1) {
                    Dialog dialog = new Dialog(searchMovieHolder.holder.adapter.context);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout ixvariaPlayerButton = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                    vlcButton.setOnClickListener(new ExternalPlayerClickListener(searchMovieHolder, item, which, dialog, 3));
                    mxPlayerButton.setOnClickListener(new DialogActionListener3(searchMovieHolder, list, which, item, dialog, 7));
                    webCastButton.setOnClickListener(new DialogClickListener(searchMovieHolder, list, which, item, dialog, 7));
                    ixvariaPlayerButton.setOnClickListener(new StreamOptionListener(searchMovieHolder, item, list, which, dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    androidx.mediarouter.media.r.l(dialog, 13, dialog.findViewById(R.id.bt_close), params);
                } else if (session != null && session.isConnected()) {
                    searchMovieHolder.holder.castMedia(item, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) list.get(which)).url);
                } else {
                    // With no connected session and the chooser turned off, the chosen URL plays
                    // with the item's own play option.
                    searchMovieHolder.holder.playMovieLink(item, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) list.get(which)).url, item.getPlayOption());
                }
                return;
            }
        }
    }
}
