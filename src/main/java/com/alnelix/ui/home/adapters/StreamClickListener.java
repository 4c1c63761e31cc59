/*
 * Handles a pick in a stream-list dialog, where the clicked index i chooses one link, and reads
 * its three Object fields differently for each mode. Mode 0 plays a video of the first episode of
 * a latest-episodes item. Embeds open in EmbedActivity; other links go to the episode view
 * holder's supported-host or stream loaders. Mode 1 does the same for the first episode of a
 * media's first season, and can also resolve hosts, cast, offer a player chooser or start
 * IxvaRiaMainPlayer directly. Any other mode switches the running player to the chosen resolved
 * source.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.animes.StreamingDismissClickListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.adapters.HostLinkCallback;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object holder;
    public final Object episodes;
    public final Object source;

    /**
     * i is used directly as an index into the video or source list, so the dialog items must be in
     * the same order as that list; an out-of-range i throws IndexOutOfBoundsException.
     */
    @Override
    public final void onClick(DialogInterface di, int i) {
        switch (mode) {
            case 0:
                EpisodePlayObserver episodeReference = (EpisodePlayObserver) this.holder;
                LatestEpisodes episodesEps = (LatestEpisodes) this.episodes;
                HomeContent episodeData = (HomeContent) this.source;

                // Each pass overwrites the shared mediaGenre, so the last genre wins: Action then
                // Drama leaves Drama. An empty list keeps the earlier value.
                for (Genre item : episodesEps.getGenres()) {
                    episodeReference.host.adapter.mediaGenre = item.getName();
                }
                // Only the first episode of the HomeContent is used, and an embed value of 1 sends
                // the raw link to EmbedActivity under the link extra.
                if (episodeData.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    Intent I = new Intent(episodeReference.host.adapter.context, EmbedActivity.class);
                    I.putExtra("link", episodeData.getEpisodes().get(0).getVideos().get(i).getLink());
                    episodeReference.host.adapter.context.startActivity(I);
                } else if (episodeData.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    // Like the other two branches, this path uses the link of the clicked index
                    // i.
                    LatestEpisodesAdapter.EpisodeViewHolder.onLoadSupportedHosts(episodeReference.host, episodesEps, episodeData.getEpisodes().get(0).getVideos().get(i).getLink());
                } else {
                    // Links that are neither embeds nor supported-host links are passed to
                    // onLoadStream together with the episode item.
                    LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(episodeReference.host, episodesEps, episodeData.getEpisodes().get(0).getVideos().get(i).getLink());
                }
                break;

            case 1:
                FeaturedAdapter.AdapterContext context = (FeaturedAdapter.AdapterContext) this.holder;
                Media fullMedia = (Media) this.episodes;
                CastSession castSession = (CastSession) this.source;
                // Every value below comes from the first season's first episode, so i only chooses
                // among that episode's videos. An empty seasons or episodes list throws before any
                // branch runs.
                String tvSeasonNumber = String.valueOf(fullMedia.getSeasons().get(0).getId());
                Integer tvEpisodeDuration = android.support.v4.media.EpisodeAndTextHelpers.episodeId(fullMedia.getSeasons().get(0).getEpisodes().get(0));
                String tvEpisodeName = fullMedia.getSeasons().get(0).getEpisodes().get(0).getName();

                String tvEpisodeNumber = String.valueOf(fullMedia.getSeasons().get(0).getEpisodes().get(0).getId());
                String tvSeasonEpisodeName = fullMedia.getSeasons().get(0).getSeasonNumber();
                String tvSeasonNumber2 = fullMedia.getSeasons().get(0).getSeasonNumber();
                String tvSeasonEpisodeNumber = String.valueOf(fullMedia.getSeasons().get(0).getEpisodes().get(0).getId());
                String tvEpisodeLabel = fullMedia.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                // Label built from the season number string and the episode number: season 2,
                // episode 5 named Pilot gives S02E5 : Pilot.
                String tvEpisodeNamed = "S0" + tvSeasonEpisodeName + "E" + fullMedia.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber() + " : " + fullMedia.getSeasons().get(0).getEpisodes().get(0).getName();
                String tvMediaTitle = fullMedia.getTitle();
                Integer tvMediaWatchListPosition = fullMedia.getSeasons().get(0).getEpisodes().get(0).getWatchPosition();
                Integer tvMediaUserWatchTime = fullMedia.getSeasons().get(0).getEpisodes().get(0).getWatchTime();
                // Float.parseFloat throws NumberFormatException for a non-numeric vote average and
                // NullPointerException for null, which ends the click before anything opens.
                float tvEpisodeRating = Float.parseFloat(fullMedia.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());

                for (Genre item : fullMedia.getGenres()) {
                    context.adapter.mediaGenre = item.getName();
                }
                if (fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    // embedded links open in the embed screen
                    Intent intent = new Intent(context.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                    context.adapter.context.startActivity(intent);
                } else if (fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    // resolve the link through the supported hosts resolver
                    context.adapter.hostPicker = new HostPicker(context.adapter.context);
                    // The static key is replaced only when the settings hold a non-null, non-empty
                    // hosts key; otherwise it keeps its earlier value.
                    if (context.adapter.sessionManager.getSettings().getHostsKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(context.adapter.sessionManager)) {
                        HostPicker hostPicker = context.adapter.hostPicker;
                        HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(context.adapter.sessionManager, hostPicker);
                    }

                    String serverUrl = AppConstants.BASE_URL;
                    // The key and base address are static, so they apply to every HostResolver
                    // instance, not just this one.
                    HostPicker.apiBaseUrl = serverUrl;
                    HostPicker resolver = context.adapter.hostPicker;
                    // The callback carries the cast session, the index and all the precomputed
                    // episode values, so it has them when the resolver reports back.
                    StreamSelectCallback callback = new StreamSelectCallback(context, castSession,
                            fullMedia,
                            i,
                            tvEpisodeNamed,
                            tvEpisodeLabel,
                            tvEpisodeDuration,
                            tvSeasonEpisodeName,
                            tvSeasonEpisodeNumber,
                            tvSeasonNumber,
                            tvEpisodeName,
                            tvSeasonNumber2,
                            tvEpisodeNumber,
                            tvMediaTitle,
                            tvMediaWatchListPosition,
                            tvMediaUserWatchTime,
                            tvEpisodeRating);

                    resolver.callback = callback;
                    resolver.resolve(fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                } else if (castSession != null && castSession.isConnected()) {
                    context.startCast(fullMedia.getSeasons().get(0).getEpisodes().get(0), castSession, fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(), fullMedia);
                } else if (context.adapter.sessionManager.getSettings().getPlayerSelection() == 1) {
                    // let the user pick the player
                    Dialog selectVideoPlayer = new Dialog(context.adapter.context);
                    WindowManager.LayoutParams wm = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(selectVideoPlayer, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(selectVideoPlayer, wm);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser fills the window
                    // and is anchored to the bottom.
                    wm.gravity = 80;
                    wm.width = -1;
                    wm.height = -1;

                    LinearLayout vlc = selectVideoPlayer.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = selectVideoPlayer.findViewById(R.id.mxPlayer);
                    LinearLayout ixvaRiaPlayer = selectVideoPlayer.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webCastPlayer = selectVideoPlayer.findViewById(R.id.webCast);

                    // Each player option gets its own listener holding the same media, index i and
                    // chooser dialog, so whichever player is picked plays the same video.
                    vlc.setOnClickListener(new RewardedAdClickListener2(context, fullMedia,
                            i,
                            selectVideoPlayer, 0));
                    mxPlayer.setOnClickListener(new DialogActionClickListener2(context, fullMedia,
                            i,
                            selectVideoPlayer, 0));
                    webCastPlayer.setOnClickListener(new EpisodeDialogClickListener(context, fullMedia,
                            i,
                            selectVideoPlayer, 0));

                    ixvaRiaPlayer.setOnClickListener(new MediaEpisodeClickListener(context, fullMedia,
                            i,
                            tvEpisodeNamed,
                            tvEpisodeLabel,
                            tvEpisodeDuration,
                            tvSeasonEpisodeName,
                            tvSeasonEpisodeNumber,
                            tvSeasonNumber,
                            tvEpisodeName,
                            tvSeasonNumber2,
                            tvEpisodeNumber,
                            tvMediaTitle,
                            tvMediaWatchListPosition,
                            tvMediaUserWatchTime,
                            tvEpisodeRating,
                            selectVideoPlayer));

                    selectVideoPlayer.show();
                    // The attributes are applied after show(), so the bottom, full-size layout in
                    // wm reaches the window that is displayed.
                    selectVideoPlayer.getWindow().setAttributes(wm);

                    View btnClose = selectVideoPlayer.findViewById(R.id.bt_close);
                    btnClose.setOnClickListener(new StreamingDismissClickListener(selectVideoPlayer, 7));

                    selectVideoPlayer.show();
                    selectVideoPlayer.getWindow().setAttributes(wm);
                } else {
                    // For direct play the model replaces any earlier one in the adapter's shared
                    // mediaModel. It carries the clicked video's server, link, HLS and DRM fields
                    // along with the episode values and the genre set by the loop above.
                    context.adapter.mediaModel = MediaFactory.create(fullMedia.getId()
                            , null
                            , fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getServer()
                            , "anime", tvEpisodeNamed, fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink()
                            , tvEpisodeLabel, null, tvEpisodeDuration, tvSeasonEpisodeName
                            , tvSeasonEpisodeNumber, tvSeasonNumber, tvEpisodeName, tvSeasonNumber2
                            , null, tvEpisodeNumber
                            , fullMedia.getBackdropPath(), fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHls(), null, null
                            , tvMediaTitle, tvMediaWatchListPosition
                            , tvMediaUserWatchTime, context.adapter.mediaGenre, fullMedia.getPosterPath(), tvEpisodeRating
                            , fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getDrmUuid(), fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getDrmLicenseUri(), fullMedia.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getDrm()
                    );

                    Intent intent = new Intent(context.adapter.context, IxvaRiaMainPlayer.class);
                    intent.putExtra("ixvaria_media_key", context.adapter.mediaModel);
                    intent.putExtra("movie", fullMedia);
                    context.adapter.context.startActivity(intent);
                }
                break;

            default:
                // In this mode the adapter context has to be an IxvaRiaMainPlayer, because every
                // value is read from that running player and sent back to it; any other context
                // throws ClassCastException.
                HostLinkCallback stream = (HostLinkCallback) this.holder;
                ArrayList streamLinks = (ArrayList) this.episodes;
                StreamLink stream2 = (StreamLink) this.source;
                // Id, type, server, cover and name come from the media the player currently holds,
                // so the new model keeps the current item's identity and only its stream changes.
                String streamAccess = ((PlayerBindings) ((IxvaRiaMainPlayer) stream.resultCallback.adapter.context).getPlayerBindings()).getMediaId();
                String streamToken = ((PlayerBindings) ((IxvaRiaMainPlayer) stream.resultCallback.adapter.context).getPlayerBindings()).getMediaType();
                String streamUuid = ((PlayerBindings) ((IxvaRiaMainPlayer) stream.resultCallback.adapter.context).getPlayerBindings()).getServer();
                String streamInfo = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) stream.resultCallback.adapter.context).getPlayerBindings()).getMediaCover());
                String streamTitle0 = ((PlayerBindings) ((IxvaRiaMainPlayer) stream.resultCallback.adapter.context).getPlayerBindings()).getMediaName();
                // The URL comes from the clicked resolved source, while the HLS and DRM settings
                // come from the single StreamLink, so every source in the list shares them.
                String streamTitle1 = ((VideoSource) streamLinks.get(i)).url;
                int streamQuality = stream2.getHls();
                String streamSubtitles = stream2.getDrmUuid();
                String streamLabel = stream2.getDrmLicenseUri();
                int streamTag = stream2.getDrm();

                // The new model is stored on the adapter before playMedia runs and before the
                // streams list is closed.
                stream.resultCallback.adapter.media = MediaFactory.create(streamAccess, null, streamUuid, streamToken, streamTitle0, streamTitle1, streamInfo, null, null, null, null, null, null, null, null, null, null, streamQuality, null, null, null, 0, 0, null, null, 0.0F, streamSubtitles, streamLabel, streamTag);

                ((IxvaRiaMainPlayer) stream.resultCallback.adapter.context).playMedia(stream.resultCallback.adapter.media);
                ((IxvaRiaMainPlayer) stream.resultCallback.adapter.context).closeStreamsList();
        }
    }

    /**
     * Mode 0 expects EpisodePlayObserver, LatestEpisodes and HomeContent. Mode 1 expects
     * AdapterContext, Media and a CastSession, which may be null. Other modes expect
     * HostLinkCallback, a list of VideoSource and a StreamLink. The casts happen only in onClick,
     * so a mismatch surfaces as ClassCastException when the user taps.
     */
    public StreamClickListener(Object holder, Object episodes, Object source, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.episodes = episodes;
        this.source = source;
    }
}
