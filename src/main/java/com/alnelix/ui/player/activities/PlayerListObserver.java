/*
 * LiveData observer whose kind decides how an incoming value updates the player. Kind 0 lists a
 * Media's subtitles, kind 1 lists the stream links, and any other kind restores a saved resume
 * position. Each list case builds a new adapter, keeps it in a player field and attaches it to a
 * vertical RecyclerView.
 */
package com.alnelix.ui.player.activities;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.player.adapters.StreamListAdapter;
import com.alnelix.ui.player.adapters.SubtitleAdapter;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.util.AppUtils;

import java.util.List;

public final class PlayerListObserver implements Observer {

    public final int kind;
    public final IxvaRiaMainPlayer player;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.kind) {
            case 0:
                IxvaRiaMainPlayer ixvaRiaMainPlayer = this.player;
                Media mediaItems = (Media) obj;


                        List<Subtitle> list =  mediaItems.getSubtitles();

                        ixvaRiaMainPlayer.binding.rvSubstitles.setLayoutManager(new LinearLayoutManager(ixvaRiaMainPlayer));
                        // setHasFixedSize tells the RecyclerView that content changes do not
                        // change its own size, so it can skip a full relayout on updates.
                        ixvaRiaMainPlayer.binding.rvSubstitles.setHasFixedSize(true);

                        ixvaRiaMainPlayer.subtitleAdapter = new SubtitleAdapter();
                        ixvaRiaMainPlayer.subtitleAdapter.setData(list,ixvaRiaMainPlayer.playerCallback,ixvaRiaMainPlayer);
                        ixvaRiaMainPlayer.binding.rvSubstitles.setAdapter(ixvaRiaMainPlayer.subtitleAdapter);

                break;
            case 1:
                IxvaRiaMainPlayer ixvaRiaMainPlayer2 = this.player;
                StreamLink stream = (StreamLink) obj;



                        List<StreamLink> list2 = stream.getStreamLinks();

                        ixvaRiaMainPlayer2.binding.recyclerViewStreaming.setLayoutManager(new LinearLayoutManager(ixvaRiaMainPlayer2));
                        ixvaRiaMainPlayer2.binding.recyclerViewStreaming.setHasFixedSize(true);

                        // The adapter is stored on the player before its fields are filled, so the
                        // player field and the local reference are the same object when it is
                        // attached below.
                        StreamListAdapter streamListAdapter = new StreamListAdapter();
                        ixvaRiaMainPlayer2.streamListAdapter = streamListAdapter;
                        IxvaRiaMainPlayer playerCallback = ixvaRiaMainPlayer2.playerCallback;
                        SessionManager sessionManager = ixvaRiaMainPlayer2.sessionManager;
                        streamListAdapter.streams = list2;
                        streamListAdapter.context = ixvaRiaMainPlayer2;
                        streamListAdapter.manager = sessionManager;
                        // No RecyclerView observes the adapter yet, so this notify binds nothing.
                        // The callback set on the next line is in place before setAdapter triggers
                        // the first bind.
                        streamListAdapter.notifyDataSetChanged();
                        streamListAdapter.playerCallback = playerCallback;
                        ixvaRiaMainPlayer2.binding.recyclerViewStreaming.setAdapter(ixvaRiaMainPlayer2.streamListAdapter);
                break;
            default:
                IxvaRiaPlayerActivity ixvaRiaPlayerActivity = this.player;
                Resume resume = (Resume) obj;

                // The saved position is used only when tmdb equals the controller's episode name
                // and the device id matches. A negative position, another device or a missing tmdb
                // restarts at 0, and a null record leaves the position unchanged.
                if (resume != null) {
                    if (resume.getTmdb() != null) {
                        if (resume.getTmdb().equals(((PlayerBindings) ixvaRiaPlayerActivity.getPlayerController()).getEpisodeName())
                                && AppUtils.getDeviceId(ixvaRiaPlayerActivity).equals(resume.getDeviceId())) {
                            if (resume.getResumePosition() < 0) {
                                ixvaRiaPlayerActivity.exoPlayer.seekTo(0);
                            } else {
                                // The position is in milliseconds, e.g. a stored 125000 seeks to 2
                                // minutes 5 seconds.
                                ixvaRiaPlayerActivity.exoPlayer.seekTo(resume.getResumePosition());
                            }
                        } else {
                            ixvaRiaPlayerActivity.exoPlayer.seekTo(0);
                        }
                    } else {
                        ixvaRiaPlayerActivity.exoPlayer.seekTo(0);
                    }
                }
                break;
        }
    }

    public PlayerListObserver(IxvaRiaMainPlayer ixvaRiaMainPlayer, int i) {
        this.kind = i;
        this.player = ixvaRiaMainPlayer;
    }
}
