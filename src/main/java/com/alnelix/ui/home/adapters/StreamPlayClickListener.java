package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;

/**
 * Opens the player for a live stream chosen in the play dialog, then hides the dialog.
 */
public final class StreamPlayClickListener implements View.OnClickListener {
    public final MediaPlayAdapter.AdapterContext holder;
    public final Media media;
    public final String title;
    public final int season;
    public final MediaStream streamSource;
    public final Dialog dialog;

    public StreamPlayClickListener(MediaPlayAdapter.AdapterContext holder, Media media, String title, int season, MediaStream streamSource, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.title = title;
        this.season = season;
        this.streamSource = streamSource;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String posterPath = media.getPosterPath();
        String name = media.getName();
        Intent intent = new Intent(holder.outer.activity, IxvaRiaMainPlayer.class);
        // Only the id, type "streaming", name, title, poster, season and the stream's three DRM
        // fields are set. Every other field is null or zero.
        intent.putExtra("ixvaria_media_key",
                MediaFactory.create(media.getId(), null, null, "streaming", name, title, posterPath, null, null, null,
                        null, null, null, null, null, null, null, season, null, null, null, 0, 0, null, null, 0.0F,
                        streamSource.getDrmUuid(), streamSource.getDrmLicenseUri(), streamSource.getDrm()));
        // The whole Media also travels under "movie", next to the model.
        intent.putExtra("movie", media);
        holder.outer.activity.startActivity(intent);
        // hide() only hides the dialog; it is not dismissed.
        dialog.hide();
    }
}
