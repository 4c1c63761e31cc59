/*
 * Dialog-item handler that rebuilds the running player's media model around the picked VideoSource
 * and starts it. Identity, title, artwork and the premium flag come from media. The buffer size
 * and retry count come from the player's current PlayerBindings, and the DRM fields from the
 * media's first video entry. Only the stream URL changes with the pick.
 */
package com.alnelix.ui.home.adapters;

import android.content.DialogInterface;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.StreamHostCallback;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The player's quality choice for a resolved host link: plays the picked source in the running
 * player, as StreamHostCallback plays the first one when there is no choice.
 */
public final class StreamOptionClickListener3 implements DialogInterface.OnClickListener {
    public final StreamHostCallback callback;
    public final Media media;
    public final String link;
    public final ArrayList<VideoSource> sources;
    public final int index;

    public StreamOptionClickListener3(StreamHostCallback callback, Media media, String link, ArrayList<VideoSource> sources, int index) {
        this.callback = callback;
        this.media = media;
        this.link = link;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IxvaRiaMainPlayer player = callback.player;
        // DRM flag, UUID and licence URL always come from video entry 0, whichever source was
        // picked. getVideos() must be non-empty and hold StreamLink items, or this line throws.
        StreamLink first = (StreamLink) media.getVideos().get(0);
        // The media id fills both of the first two arguments and index is passed through
        // unchanged. which indexes sources, so it must be a position in that list.
        player.mediaModel = MediaFactory.create(String.valueOf(media.getId()), String.valueOf(media.getId()), link, "0",
                media.getTitle(), sources.get(which).url, media.getBackdropPath(), null, null, null, null, null, null, null,
                null, null, null, index, null, media.getPosterPath(), media.getImdbId(),
                ((PlayerBindings) player.getPlayerController()).bufferSize.get(),
                ((PlayerBindings) player.getPlayerController()).retryCount.get(), player.mediaType, null,
                media.getPremium(), String.valueOf(first.getDrm()), first.getDrmUuid(), first.getDrmLicenseUrl());
        // The model is stored on the player before playMedia, so later reads of player.mediaModel
        // see the picked source.
        player.playMedia(player.mediaModel);
    }
}
