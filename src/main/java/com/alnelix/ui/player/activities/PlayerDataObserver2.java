/*
 * LiveData observer whose kind, fixed at construction, picks one of three handlers on the player
 * activity. Kind 0 fills the streaming spinner with genres. Kind 1 seeks to a saved resume
 * position. Any other kind uses incoming episode data to either start a next-episode countdown or
 * close the player. Every handler writes into the shared player, so its binding, exoPlayer and
 * timer fields are used as they stand when a value is delivered.
 */
package com.alnelix.ui.player.activities;

import androidx.lifecycle.Observer;

import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.genres.Genre;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.media.Resume;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class PlayerDataObserver2 implements Observer {

    public final int kind;
    public final IxvaRiaMainPlayer player;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.kind) {
            case 0:
                IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
                GenresByID genres = (GenresByID) obj;


                List<Genre> genreList = genres.getGenres();

                // An empty genre list leaves the spinner untouched: no items, no selection and no
                // listener are set.
                if (!genreList.isEmpty()) {

                    ixvaRiaMainPlayer.binding.spinnerMediaStreaming.setItem(genreList);
                    ixvaRiaMainPlayer.binding.spinnerMediaStreaming.setSelection(0);
                    ixvaRiaMainPlayer.binding.spinnerMediaStreaming.setOnItemSelectedListener(new GenreSelectListener(ixvaRiaMainPlayer));

                }
                break;
            case 1:
                IxvaRiaPlayerActivity ixvaRiaPlayerActivityLocked = this.player;
                Resume resume = (Resume) obj;

                // A null Resume keeps the current position; any non-null record seeks, either to
                // the saved position or to the start.
                if (resume != null) {
                    if (resume.getTmdb() != null) {
                        // The saved position is used only when the record's tmdb equals the
                        // controller's episode name and the record comes from this device. For
                        // example, a record holding 90000 from another device still seeks to 0,
                        // and so does a negative saved position.
                        if (resume.getTmdb().equals(((PlayerBindings) ixvaRiaPlayerActivityLocked.getPlayerController()).getEpisodeName())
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
            default:
                IxvaRiaMainPlayer ixvaRiaMainPlayer1 = this.player;
                HomeContent data = (HomeContent) obj;

                // If bufferedPercent equals the last index, e.g. 9 in a 10-episode list, any
                // pending countdown is cancelled and the player closes.
                if (((PlayerBindings) ixvaRiaMainPlayer1.getPlayerController()).bufferedPercent.get() != data.getEpisodes().size() - 1) {

                    // With an empty list and an index other than -1, nothing happens: no timer
                    // starts and the player stays open.
                    if (data.getEpisodes().size() > 0) {

                        if (((PlayerBindings) ixvaRiaMainPlayer1.getPlayerController()).getSeasonNumber().equals(data.getEpisodes()
                                .get(0).getSeasonNumber())) {

                            // Only the first episode's season is compared. The countdown receives
                            // the whole HomeContent and the timer setting scaled from seconds to
                            // milliseconds.
                            ixvaRiaMainPlayer1.nextEpisodeTimer = new NextEpisodeCountdown(ixvaRiaMainPlayer1, ixvaRiaMainPlayer1.sessionManager.getSettings().getNextEpisodeTimer() * 1000L, data).start();

                        } else {
                            // The timer is cancelled and cleared before backing out so it cannot
                            // fire after the player has closed.
                            if (ixvaRiaMainPlayer1.nextEpisodeTimer != null) {
                                ixvaRiaMainPlayer1.nextEpisodeTimer.cancel();
                                ixvaRiaMainPlayer1.nextEpisodeTimer = null;
                            }
                            ixvaRiaMainPlayer1.onBackPressed();
                        }
                    }

                } else {
                    if (ixvaRiaMainPlayer1.nextEpisodeTimer != null) {
                        ixvaRiaMainPlayer1.nextEpisodeTimer.cancel();
                        ixvaRiaMainPlayer1.nextEpisodeTimer = null;
                    }
                    ixvaRiaMainPlayer1.onBackPressed();
                }
                break;
        }
    }

    public PlayerDataObserver2(IxvaRiaMainPlayer ixvaRiaMainPlayer, int i) {
        this.kind = i;
        this.player = ixvaRiaMainPlayer;
    }
}
