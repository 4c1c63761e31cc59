/*
 * LiveData observer with two behaviours chosen by kind. Kind 0 fills the season spinner from a
 * Media and attaches a season-selection listener. Every other kind seeks the player to a saved
 * resume position. Here the resume record is matched against the controller's video URL rather
 * than its episode name.
 */
package com.alnelix.ui.player.activities;

import androidx.lifecycle.Observer;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class PlayerObserver implements Observer {

    public final int kind;
    public final IxvaRiaMainPlayer player;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.kind) {
            case 0:
                IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
                Media mediaItems = (Media) obj;

                List<SerieSeason> data = mediaItems.getSeasons();
                // An explicit Iterator lets seasons named exactly "Specials" be removed during the
                // loop without a ConcurrentModificationException.
                Iterator<SerieSeason> iterator = data.iterator();

                while (iterator.hasNext()) {
                    SerieSeason x = iterator.next();
                    if (x.getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
                ixvaRiaMainPlayer.binding.planetsSpinner.setItem(data);
                // seasonPosition is applied after filtering, so it indexes the list without any
                // Specials entry.
                ixvaRiaMainPlayer.binding.planetsSpinner.setSelection(ixvaRiaMainPlayer.seasonPosition);
                ixvaRiaMainPlayer.binding.planetsSpinner.setOnItemSelectedListener(new ServiceItemSelectedListener(ixvaRiaMainPlayer,mediaItems));
                break;
            default:
                IxvaRiaPlayerActivity ixvaRiaPlayerActivityLocked = this.player;
                Resume resume = (Resume) obj;

                // A null record keeps the current position. A matching URL and device id with a
                // non-negative position seeks there; anything else seeks to 0.
                if (resume != null) {
                    if (resume.getTmdb() != null) {
                        if (resume.getTmdb().equals(((PlayerBindings) ixvaRiaPlayerActivityLocked.getPlayerController()).getVideoUrl())
                                && AppUtils.getDeviceId(ixvaRiaPlayerActivityLocked).equals(resume.getDeviceId())) {
                            if (resume.getResumePosition() < 0) {
                                ixvaRiaPlayerActivityLocked.exoPlayer.seekTo(0);
                            } else {
                                ixvaRiaPlayerActivityLocked.exoPlayer.seekTo(resume.getResumePosition());
                            }
                        } else {
                            ixvaRiaPlayerActivityLocked.exoPlayer.seekTo(0);
                        }
                    } else {
                        ixvaRiaPlayerActivityLocked.exoPlayer.seekTo(0);
                    }
                }
                break;
        }
    }

    public PlayerObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer, int i) {
        this.kind = i;
        this.player = ixvaRiaMainPlayer;
    }
}
