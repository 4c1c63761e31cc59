/*
 * Reacts to an item chosen at index i in a list dialog, in one of three ways chosen by kind. Kind
 * 0 handles VideoSource streams for a latest episode: with player mode 1 it opens a bottom sheet
 * of player options, otherwise it loads the stream through the episode view holder. Kind 1 changes
 * a player's playback speed and updates the speed label from two parallel lists. Any other kind,
 * which the three-argument constructor selects, handles streams for a Media item: it casts when a
 * cast session is connected, shows the same player sheet in mode 1, and otherwise plays the link
 * with the media's subtitle.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.animes.ActionClickListener3;
import com.alnelix.ui.animes.DialogActionClickListener2;
import com.alnelix.ui.animes.DialogDismissListener2;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.player.utilities.PlayerHolder;
import com.alnelix.ui.search.HostLinkCallback;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class StreamPickerClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    /**
     * For kind 0 and the default branch this holds VideoSource items; for kind 1 it holds Float
     * speeds that line up with the label list in item.
     */
    public final ArrayList streams;

    public StreamPickerClickListener(Object owner, ArrayList streams, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.streams = streams;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                HostsResultCallback sourceResolveCallback = (HostsResultCallback) this.owner;
                ArrayList arrayList = this.streams;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                // This path has no cast check; player mode 1 shows the player-choice sheet, and
                // any other mode plays immediately.
                if (sourceResolveCallback.host.adapter.sessionManager.getSettings().getPlayerMode() == 1) {
                    Dialog dialog2 = new Dialog(sourceResolveCallback.host.adapter.context);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog2, 1,
                            R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, which anchors the sheet to the
                    // bottom at full size.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.ixvariaPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    // All four options share the list, index, episode and dialog, so the chosen
                    // player acts on the stream picked here.
                    linearLayout.setOnClickListener(new StreamChoiceClickListener(sourceResolveCallback, arrayList, i, latestEpisodes, dialog2, 0));
                    linearLayout2.setOnClickListener(new ActionClickListener3(sourceResolveCallback, arrayList, i, latestEpisodes, dialog2, 1));
                    linearLayout4.setOnClickListener(new DialogActionClickListener2(sourceResolveCallback, arrayList, i, latestEpisodes, dialog2, 1));
                    linearLayout3.setOnClickListener(new DialogActionClickListener(sourceResolveCallback, latestEpisodes, arrayList, i, dialog2, 2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog2, 4));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                    return;
                }
                // This line is reached only when player mode is not 1.
                LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(sourceResolveCallback.host, latestEpisodes, ((VideoSource) arrayList.get(i)).url);
                return;
            case 1:
                PlayerHolder playerHolder = (PlayerHolder) this.owner;
                ArrayList arrayList2 = this.streams;
                ArrayList arrayList3 = (ArrayList) this.item;
                // The current parameters are read first so the existing pitch is kept; only the
                // speed changes.
                PlaybackParameters playbackParameters = playerHolder.player.getPlaybackParameters();
                // Example: with speeds [0.5, 1.0, 2.0] and labels ["0.5x", "Normal", "2x"],
                // choosing i = 2 sets speed 2.0 and the label reads "Speed (2x)". Both lists must
                // have an entry at i.
                PlaybackParameters playbackParameters2 = new PlaybackParameters(((Float) arrayList2.get(i)).floatValue(), playbackParameters.pitch);
                playerHolder.player.setPlaybackParameters(playbackParameters2);
                ((PlayerBindings) playerHolder.activity.getPlayerMarker()).speedLabel.set("Speed (" + ((String) arrayList3.get(i)) + ")");
                // Closes the speed picker once the new speed is applied.
                dialogInterface.dismiss();
                return;
            default:
                HostLinkCallback hostLinkCallback = (HostLinkCallback) this.owner;
                Media media = (Media) this.item;
                ArrayList arrayList4 = this.streams;
                Session session = androidx.appcompat.DialogCastHelpers.currentCastSession(hostLinkCallback.fragment.adapter.context);
                // A connected cast session takes priority and sends the chosen url to the device
                // through the fragment instead of any local player.
                if (session != null && session.isConnected()) {
                    hostLinkCallback.fragment.castMedia(media, ((VideoSource) arrayList4.get(i)).url);
                    return;
                } else if (hostLinkCallback.fragment.adapter.sessionManager.getSettings().getPlayerMode() == 1) {
                    Dialog dialog3 = new Dialog(hostLinkCallback.fragment.adapter.context);
                    WindowManager.LayoutParams params2 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog3, 1,
                            R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog3, params2);
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog3.findViewById(R.id.ixvariaPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                    // This is the same player sheet as kind 0, wired to the Media item instead of
                    // an episode.
                    linearLayout5.setOnClickListener(new StreamChoiceClickListener(hostLinkCallback, arrayList4, i, media, dialog3, 4));
                    linearLayout6.setOnClickListener(new ActionClickListener3(hostLinkCallback, arrayList4, i, media, dialog3, 5));
                    linearLayout8.setOnClickListener(new DialogActionClickListener2(hostLinkCallback, arrayList4, i, media, dialog3, 5));
                    linearLayout7.setOnClickListener(new DialogActionClickListener(hostLinkCallback, media, arrayList4, i, dialog3, 6));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params2);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog3, 10));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params2);
                    return;
                } else {
                    // The fallback plays the url locally and passes the media's subtitle along.
                    hostLinkCallback.fragment.playMovieLink(media, ((VideoSource) arrayList4.get(i)).url, media.getSubtitle());
                    return;
                }
        }
    }

    /**
     * Sets kind to 2, which falls through to the default branch for a host link callback and its
     * Media item.
     */
    public StreamPickerClickListener(HostLinkCallback owner, Media item, ArrayList streams) {
        this.kind = 2;
        this.owner = owner;
        this.item = item;
        this.streams = streams;
    }
}
