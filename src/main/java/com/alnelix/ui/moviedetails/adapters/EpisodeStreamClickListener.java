/*
 * Handles a choice in a quality dialog, in two modes set by the constructor. Mode 0 comes from a
 * download row: the chosen link's URL goes to that row's download options. Mode 1 comes from an
 * episode screen: depending on the player chooser setting, it either opens a bottom sheet of
 * player options for the chosen link or plays it at once through the activity. In both modes which
 * indexes links, so the dialog items must follow the order of links.
 */
package com.alnelix.ui.moviedetails.adapters;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.animes.DismissDialogClickListener;
import com.alnelix.ui.animes.DialogItemClickListener2;
import com.alnelix.ui.animes.DialogClickListener;
import com.alnelix.ui.animes.StreamOptionListener;
import com.alnelix.ui.home.adapters.EpisodePlayerClickListener;
import com.alnelix.ui.seriedetails.StreamSourcesCallback;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem;

import java.util.ArrayList;

public final class EpisodeStreamClickListener
implements DialogInterface.OnClickListener {

    /**
     * 0 for download rows and 1 for episodes; any value other than 0 takes the episode branch.
     */
    public final int mode;

    /**
     * Holds a stream in mode 0 and a LatestEpisodes in mode 1; onClick casts it back by mode.
     */
    public final Object episode;
    public final HostPickerItem owner;
    public final ArrayList links;

    /**
     * Built by MovieStreamDialogCallback.onResult with the stream that callback was created for.
     */
    public EpisodeStreamClickListener(MovieStreamDialogCallback owner, MediaStream streamLink, ArrayList links) {
        this.mode = 0;
        this.owner = owner;
        this.episode = streamLink;
        this.links = links;
    }

    /**
     * Episode variant; note links precedes episode in this parameter order.
     */
    public EpisodeStreamClickListener(final StreamSourcesCallback owner, final ArrayList links, final LatestEpisodes episode) {
        this.mode = 1;
        this.owner = owner;
        this.links = links;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                MovieStreamDialogCallback callback = (MovieStreamDialogCallback) owner;
                StreamLink episode = (StreamLink) this.episode;
                ArrayList links = this.links;
                // Download options open on the row that started the link lookup, for the URL at
                // the chosen index.
                DownloadAdapter.DownloadViewHolder.showDownloadOptions(callback.owner, episode, ((VideoSource) links.get(which)).url);
                break;
            }
            default: {
                StreamSourcesCallback holder = (StreamSourcesCallback) owner;
                ArrayList links1 = this.links;
                LatestEpisodes episode1 = (LatestEpisodes) this.episode;
                // Setting 1 opens a player sheet; any other value hands the link straight to the
                // activity's playLink.
                if (holder.activity.settingsManager.getSettings().getPlayerChooser() == 1) {


                    // The sheet uses the episode activity as context and is stretched to full
                    // width and height, anchored to the bottom.
                    final Dialog dialog1 = new Dialog(holder.activity);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog1, 1,
                                    R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog1, layoutParams);
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.gravity = Gravity.BOTTOM;


                    LinearLayout vlcOption = dialog1.findViewById(R.id.vlc);
                    LinearLayout mxPlayerOption = dialog1.findViewById(R.id.mxPlayer);
                    LinearLayout ixvaRiaOption = dialog1.findViewById(R.id.ixvariaPlayer);
                    LinearLayout webcastOptions = dialog1.findViewById(R.id.webCast);

                    // All four options get the same links, which and episode, so any player opens
                    // the quality already chosen.
                    vlcOption.setOnClickListener(new DialogClickListener(holder, links1, which, episode1, dialog1, 8));
                    mxPlayerOption.setOnClickListener(new DialogItemClickListener2(holder, links1, which, episode1, dialog1, 7));
                    webcastOptions.setOnClickListener(new StreamOptionListener(holder, links1, which, episode1, dialog1, 7));
                    ixvaRiaOption.setOnClickListener(new EpisodePlayerClickListener(holder, episode1, links1, which, dialog1));

                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams);
                    // The close button only dismisses the sheet without playing.
                    dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog1, 10));

                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams);
                } else {
                    holder.activity.playLink(episode1, ((VideoSource) links1.get(which)).url);
                }
                break;
            }
        }
    }
}
