/*
 * Receives the hosts resolved for one episode and decides how to play them. Several results become
 * a quality chooser whose choice goes to QualityItemClickListener. A single result is cast if a
 * cast session is connected. Otherwise it is offered in a bottom sheet of player choices when the
 * player-chooser setting is 1, or opened directly in the app player. Each sheet listener gets this
 * callback, the hosts, the episode and the dialog.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class EpisodeHostCallback implements HostPicker.HostPickerItem {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    /**
     * Position of the chosen source in the episode's video list; it is passed to the quality
     * listener, the in-app player option and the history player.
     */
    public final int index;

    public EpisodeHostCallback(EpisodeAdapter.EpisodeViewHolder holder, Episode episode, int iMedia) {
        this.holder = holder;
        this.episode = episode;
        this.index = iMedia;
    }

    @Override
    public final void onResult(ArrayList<VideoSource> resolvedHosts, boolean isMultiple) {
        if (isMultiple) {
            if (resolvedHosts != null) {
                // Labels are copied in list order, so the position picked in the dialog is the
                // same index in resolvedHosts.
                CharSequence[] streamList = new CharSequence[resolvedHosts.size()];

                for (int i = 0; i < resolvedHosts.size(); i++) {
                    streamList[i] = resolvedHosts.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.holder.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.holder.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(streamList, new QualityItemClickListener(this, this.episode, resolvedHosts, this.index));
                builder.show();

            } else {
                // A null list with the multiple flag set shows a plain toast and opens nothing.
                Toast.makeText(this.holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();

            }
        } else {
            CastSession session;
            session = androidx.appcompat.DialogCastHelpers.currentCastSession(this.holder.adapter.context);
                // A connected cast session takes priority over local players. resolvedHosts holds
                // a single entry here.
                if (session != null  && session.isConnected()) {
                    this.holder.castEpisode(episode, session, resolvedHosts.get(0).url);
                } else
                {
                    // Only the value 1 shows the chooser; any other value skips it and plays the
                    // first host directly.
                    if (holder.adapter.settingsManager.getSettings().getPlayerChooser() == 1){
                        final Dialog dialog = new Dialog(holder.adapter.context);

                        // Sets up the bottom stream dialog and its window parameters
                        final WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                        params.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params.height = WindowManager.LayoutParams.MATCH_PARENT;

                        params.gravity = Gravity.BOTTOM;
                        // These views come from the dialog's layout; an id that the layout lacks
                        // gives null, and the setOnClickListener calls below then throw
                        // NullPointerException.
                        final LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        final LinearLayout ixvariaPlayer = dialog.findViewById(R.id.ixvariaPlayer);
                        final LinearLayout webCast = dialog.findViewById(R.id.webCast);

                        mxPlayer.setOnClickListener(new DialogClickListener2(this, resolvedHosts, episode, dialog, 0));

                        vlc.setOnClickListener(new DialogDismissListener4(this, resolvedHosts, episode, dialog, 0));
                        webCast.setOnClickListener(new ActionClickListener4(this, resolvedHosts, episode, dialog, 1));
                        // Only the in-app player option also receives index.
                        ixvariaPlayer.setOnClickListener(new DialogActionClickListener3(this, episode, index, resolvedHosts, dialog));
                        dialog.show();
                        // The width, height and bottom gravity set above take effect through this
                        // call.
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Plays the first resolved URL but records the video at index, which must
                        // exist in the episode's video list.
                        holder.openPlayerWithHistory(episode, index, resolvedHosts.get(0).url, episode.getVideos().get(index));
                    }
                }

        }
    }

    @Override
    public final void onError() {
        // A failed resolution only shows a toast; no dialog or player opens.
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
