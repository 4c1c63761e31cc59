package com.alnelix.ui.player.activities;

import androidx.lifecycle.Observer;

import com.alnelix.data.local.entity.Media;

/**
 * Streams panel of a movie: when the movie's details arrive, its videos fill the streams list
 * (PlayerMediaObserver's media mode). kind tags the caller.
 */
public final class MovieStreamObserver implements Observer<Media> {
    public final IxvaRiaMainPlayer player;
    public final int kind;

    public MovieStreamObserver(IxvaRiaMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media media) {
        if (media != null) {
            new PlayerMediaObserver(player, 1).onChanged(media);
        }
    }
}
