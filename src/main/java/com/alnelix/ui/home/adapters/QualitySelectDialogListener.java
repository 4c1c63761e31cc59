/*
 * Handles the tap on a quality-dialog item for three callers, chosen by kind: 0 for a
 * latest-episodes row, 1 for the player's host selection, any other value for the player's paged
 * media list. Fields are stored as Object and cast back in onClick, so each kind relies on its
 * constructor having received the matching types; the four-argument constructor fixes kind 0 with
 * them. Kind 0 sets the global player header and user agent and routes the chosen video to embed,
 * supported-host, cast or direct playback. The other kinds build a new media item from the picked
 * VideoSource URL and pass it to the player's updateMedia.
 */
package com.alnelix.ui.home.adapters;

import com.alnelix.util.AppUtils;
import android.content.DialogInterface;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.HostSelectionCallback;
import com.alnelix.ui.player.adapters.MediaPagingAdapter;
import com.alnelix.ui.player.adapters.MediaQualityPlayCallback;
import com.alnelix.ui.player.bindings.PlayerController;
import com.alnelix.util.Constants;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class QualitySelectDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the episode-row branch, 1 host selection, and any other value the paged-media
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object extra;
    public final int index;

    public QualitySelectDialogListener(Object object, Media media, int i, ArrayList arrayList, int kind) {
        this.kind = kind;
        this.target = object;
        this.data = media;
        this.index = i;
        this.extra = arrayList;
    }

    /**
     * i is the picked dialog item: for kind 0 it indexes the first episode's video list, for the
     * others the resolved VideoSource list, so each list must match the dialog's item order.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                LatestEpisodesAdapter.EpisodeViewHolder episodeObserver = (LatestEpisodesAdapter.EpisodeViewHolder) this.target;
                MediaResponse response = (MediaResponse) this.data;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.extra;
                int position = this.index;
                Objects.requireNonNull(episodeObserver);
                // Header and user agent are written to static Constants fields only when present
                // and non-empty, so a video without them leaves the values from an earlier pick in
                // place.
                if (response.getEpisodes().get(0).getVideos().get(i).getHeader() != null && !response.getEpisodes().get(0).getVideos().get(i).getHeader().isEmpty()) {
                    Constants.playerHeader = response.getEpisodes().get(0).getVideos().get(i).getHeader();
                }
                if (response.getEpisodes().get(0).getVideos().get(i).getUserAgent() != null && !response.getEpisodes().get(0).getVideos().get(i).getUserAgent().isEmpty()) {
                    Constants.playerUserAgent = response.getEpisodes().get(0).getVideos().get(i).getUserAgent();
                }
                // Each genre overwrites mediaGenre, leaving the last one; an empty list keeps the
                // previous value.
                Iterator<Genre> it = latestEpisodes.getGenres().iterator();
                while (it.hasNext()) {
                    episodeObserver.adapter.mediaGenre = it.next().getName();
                }
                // The embed flag is checked before the supported-hosts flag; only when neither
                // equals 1 is the link cast or streamed directly.
                if (response.getEpisodes().get(0).getVideos().get(i).getEmbed() == 1) {
                    LatestEpisodesAdapter.EpisodeViewHolder.playEmbed(episodeObserver, response.getEpisodes().get(0).getVideos().get(i).getLink());
                } else if (response.getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    LatestEpisodesAdapter.EpisodeViewHolder.onLoadSupportedHosts(episodeObserver, latestEpisodes, response.getEpisodes().get(0).getVideos().get(i).getLink());
                } else {
                    // Casting is chosen only for a connected CastSession; a null or disconnected
                    // one streams on the device instead.
                    CastSession castSession = androidx.appcompat.DialogCastHelpers.currentCastSession(episodeObserver.adapter.context);
                    if (castSession == null || !castSession.isConnected()) {
                        LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(episodeObserver, latestEpisodes, response.getEpisodes().get(0).getVideos().get(i).getLink());
                    } else {
                        AppUtils.castToDevice(castSession, response.getEpisodes().get(0).getVideos().get(i).getLink(), latestEpisodes, episodeObserver.adapter.sessionManager);
                    }
                }
                break;
            case 1:
                HostSelectionCallback hostSelectionCallback = (HostSelectionCallback) this.target;
                Media media = (Media) this.data;
                int streamIndex = this.index;
                ArrayList arrayList = (ArrayList) this.extra;
                // The media id fills the first two string fields, server, HLS and DRM values come
                // from the stream at streamIndex, and the URL comes from the VideoSource picked in
                // the dialog. Genre and release date are read from the player's controller. The
                // result is kept in player.currentMedia, which is then passed to updateMedia.
                hostSelectionCallback.player.currentMedia = MediaFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), ((MediaStream) media.getVideos().get(streamIndex)).getServer(), "0", media.getTitle(), ((VideoSource) arrayList.get(i)).url, media.getImdbId(), null, null, null, null, null, null, null, null, null, null, ((MediaStream) media.getVideos().get(streamIndex)).getHls(), null, media.getBackdropPath(), media.getPosterPath(), ((PlayerController) hostSelectionCallback.player.getPlayerController()).genreName.get(), ((PlayerController) hostSelectionCallback.player.getPlayerController()).releaseDate.get(), hostSelectionCallback.player.mediaCategory, null, media.getVoteAverage(), ((MediaStream) media.getVideos().get(streamIndex)).getDrmUuid(), ((MediaStream) media.getVideos().get(streamIndex)).getDrmLicenseUrl(), ((MediaStream) media.getVideos().get(streamIndex)).getDrm());
                IxvaRiaMainPlayer ixvaRiaMainPlayer = hostSelectionCallback.player;
                ixvaRiaMainPlayer.updateMedia(ixvaRiaMainPlayer.currentMedia);
                break;
            default:
                MediaQualityPlayCallback mediaQualityPlayCallback = (MediaQualityPlayCallback) this.target;
                Media media2 = (Media) this.data;
                int videoIndex = this.index;
                ArrayList arrayList2 = (ArrayList) this.extra;
                // Built like kind 1 but from the paged item: the id is passed once, the premium
                // flag is included, genre and release date come from the media, and the result is
                // kept in the owner's selectedLink.
                mediaQualityPlayCallback.owner.selectedLink = MediaFactory.create(media2.getId(), null, ((MediaStream) media2.getVideos().get(videoIndex)).getServer(), "0", media2.getTitle(), ((VideoSource) arrayList2.get(i)).url, media2.getImdbId(), null, null, null, null, null, null, null, null, null, media2.getPremium(), ((MediaStream) media2.getVideos().get(videoIndex)).getHls(), null, media2.getBackdropPath(), media2.getPosterPath(), media2.getGenreName(), media2.getReleaseDate(), mediaQualityPlayCallback.owner.genreName, null, media2.getVoteAverage(), ((MediaStream) media2.getVideos().get(videoIndex)).getDrmUuid(), ((MediaStream) media2.getVideos().get(videoIndex)).getDrmLicenseUrl(), ((MediaStream) media2.getVideos().get(videoIndex)).getDrm());
                MediaPagingAdapter mediaPagingAdapter = mediaQualityPlayCallback.owner;
                ((IxvaRiaMainPlayer) mediaPagingAdapter.context).updateMedia(mediaPagingAdapter.selectedLink);
                break;
        }
    }

    /**
     * Fixes kind 0 for episode rows so the casts in onClick line up with the stored values.
     */
    public QualitySelectDialogListener(LatestEpisodesAdapter.EpisodeViewHolder episodeObserver, MediaResponse response, LatestEpisodes latestEpisodes, int position) {
        this.kind = 0;
        this.target = episodeObserver;
        this.data = response;
        this.extra = latestEpisodes;
        this.index = position;
    }
}
