/*
 * Applies the link a user picks from a quality dialog, in three modes. Mode 0 starts a download on
 * the row behind a StreamResolveCallback, and mode 1 plays a Media through the owner of a
 * MediaQualityDownloadCallback. Mode 2, or any other value, swaps the stream in the running player
 * activity. There the episode's details are read from the player controller, rebuilt with the new
 * URL and the chosen stream's server, stored on the stream list adapter, and played, and then the
 * streams list is closed. owner and stream are untyped, so the mode must match the objects passed
 * in.
 */
package com.alnelix.ui.moviedetails.adapters;

import android.content.DialogInterface;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.adapters.SupportedHostsCallback;
import com.alnelix.ui.player.adapters.MediaQualityDownloadCallback;
import com.alnelix.ui.player.adapters.StreamListAdapter;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.bindings.PlayerController;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

import timber.log.Timber;

public final class PlayerStreamClickListener implements DialogInterface.OnClickListener {

    /**
     * Any value other than 0 and 1 takes the player branch, the same as 2.
     */
    public final int mode;
    public final Object stream;
    public final Object owner;
    public final ArrayList links;

    /**
     * General constructor: with mode 0 owner must be a StreamResolveCallback and stream a
     * StreamLink; with mode 1, a MediaQualityDownloadCallback and a Media.
     */
    public PlayerStreamClickListener(Object owner, Object stream, ArrayList links, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.stream = stream;
        this.links = links;
    }

    /**
     * Player variant; mode is always 2 here.
     */
    public PlayerStreamClickListener(SupportedHostsCallback owner, ArrayList links, MediaStream stream) {
        this.mode = 2;
        this.owner = owner;
        this.links = links;
        this.stream = stream;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                StreamResolveCallback callback = (StreamResolveCallback) owner;
                StreamLink stream = (StreamLink) this.stream;
                ArrayList links = this.links;
                callback.owner.startDownload(stream, ((VideoSource) links.get(which)).url);
                // Logs the chosen URL at debug level after the download has been started.
                Timber.d(((VideoSource) links.get(which)).url, new Object[0]);
                break;
            }
            case 1: {
                MediaQualityDownloadCallback owner1 = (MediaQualityDownloadCallback) owner;
                Media stream2 = (Media) stream;
                ArrayList links1 = links;
                owner1.owner.playStream(stream2, ((VideoSource) links1.get(which)).url);
                break;
            }
            default: {
                // rebuild the media model of the current episode with the chosen link and hand it to the player
                SupportedHostsCallback owner2 = (SupportedHostsCallback) owner;
                ArrayList streamLinks = links;
                MediaStream stream3 = (MediaStream) stream;
                // The stream list adapter's context must be the IxvaRiaMainPlayer activity, whose
                // controller supplies every field except the new URL and server.
                String vodID = ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getVideoId();
                String contentType = ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getMediaType();
                String serieTitle = ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getSerieTitle();
                String seasonNum = ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getSeasonNumber();
                String episodeNum = String.valueOf(((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getEpisodeNumber());
                String tmdb = ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getTmdbId();
                // Every argument calls getPlayerController() again, so all values reflect the
                // controller's state at the moment of the tap; only the URL at which and stream3's
                // server come from the choice.
                owner2.owner.adapter.media = MediaFactory.create(vodID, contentType, seasonNum, serieTitle, tmdb, ((VideoSource) streamLinks.get(which)).url, episodeNum, null, null, null, ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getCoverPath(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getSeasonId(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getEpisodeId(), null, ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).bufferedPercent.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).episodeName.get(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getSelectedSeason(), stream3.getServer(), null, ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getStreamType(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getDrmLicense(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).bufferSize.get(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).retryCount.get(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getSerieId(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getSeasonName(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).episodeOverview.get(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getHeaders(), ((PlayerController) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).getUserAgent(), ((PlayerBindings) ((IxvaRiaMainPlayer) owner2.owner.adapter.context).getPlayerController()).mediaGenre.get());
                // adapter.media was just replaced, so playMedia receives the rebuilt model and not
                // the previous one.
                StreamListAdapter adapter = owner2.owner.adapter;
                ((IxvaRiaMainPlayer) adapter.context).playMedia(adapter.media);
                ((IxvaRiaMainPlayer) owner2.owner.adapter.playerCallback).closeStreamsList();
                break;
            }

        }
    }
}
