/*
 * Handles a tap on one entry of a quality dialog and starts playback of the chosen link. One class
 * serves two screens: the constructor used sets mode, and onClick casts the shared fields back to
 * the types that constructor received. On the movie details screen a connected cast session wins,
 * then the player chooser setting, then the default player. From watch history the choice either
 * opens a bottom sheet of player options or plays at once. The dialog's which index selects the
 * VideoSource in links, so the dialog items must be in the same order as links.
 */
package com.alnelix.ui.moviedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.animes.DismissDialogClickListener;
import com.alnelix.ui.animes.DialogActionClickListener2;
import com.alnelix.ui.animes.ActionClickListener3;
import com.alnelix.ui.home.adapters.DialogActionClickListener;
import com.alnelix.ui.watchhistory.IndexedStreamClickListener;
import com.alnelix.ui.watchhistory.StreamResultCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class StreamOptionClickListener2 implements DialogInterface.OnClickListener {

    /**
     * Set to 0 by the movie details constructor and 1 by the watch history one; onClick treats any
     * value other than 0 like 1.
     */
    public final int mode;

    /**
     * Stored under the shared HostPickerItem type and cast back in onClick, so it must be the type
     * its mode expects or the cast throws ClassCastException.
     */
    public final HostPickerItem holder;
    public final ArrayList links;
    public final int position;
    /**
     * Held as Object because the two constructors store different types here; onClick casts them
     * back according to mode.
     */
    public final Object stream;
    public final Object media;

    /**
     * Movie details variant; position indexes media.getVideos() when the player chooser is shown.
     */
    public StreamOptionClickListener2(MovieDetailsActivity.MovieLinksCallback holder, Media media, ArrayList links, int position, MediaStream stream) {
        this.mode = 0;
        this.holder = holder;
        this.media = media;
        this.links = links;
        this.position = position;
        this.stream = stream;
    }

    /**
     * Watch history variant; note links comes before media here, unlike the other constructor.
     */
    public StreamOptionClickListener2(StreamResultCallback holder, ArrayList links, HomeContent media, History stream, int position) {
        this.mode = 1;
        this.holder = holder;
        this.links = links;
        this.media = media;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // mode 0: quality picked on the movie details screen, otherwise: picked from the watch history
        switch (mode) {
            case 0: {
                MovieDetailsActivity.MovieLinksCallback holder = (MovieDetailsActivity.MovieLinksCallback) this.holder;
                Media media = (Media) this.media;
                ArrayList links = this.links;
                int position = this.position;
                StreamLink stream = (StreamLink) this.stream;
                // A null session or one not connected falls through to the player chooser setting.
                Session session = holder.activity.castSession;
                if (session != null && session.isConnected()) {
                    holder.activity.castToDevice(media, ((VideoSource) links.get(which)).url);
                } else if (holder.activity.appConfig.getSettings().getPlayerChooser() == 1) {
                    holder.activity.showPlayerChooser(media, position, ((VideoSource) links.get(which)).url, media.getVideos().get(position));
                } else {
                    // Reached when not casting and the chooser setting is anything other than 1,
                    // such as 0.
                    holder.activity.playWithDefaultPlayer(media, position, ((VideoSource) links.get(which)).url, stream);
                }
                break;
            }
            default: {
                StreamResultCallback holder1 = (StreamResultCallback) holder;
                ArrayList links1 = links;
                HomeContent media1 = (HomeContent) media;
                History stream1 = (History) stream;
                int position1 = position;
                // Setting 1 opens a player sheet; any other value plays the link at which through
                // the history view holder directly.
                if (holder1.owner.viewHolder.adapter.sessionManager.getSettings().getPlayerChooser() == 1) {


                    // The sheet uses the adapter's context and the dialog_bottom_stream layout;
                    // its window params are stretched to full width and height and anchored to the
                    // bottom.
                    final Dialog dialog1 = new Dialog(holder1.owner.viewHolder.adapter.context);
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

                    // Every option gets the same links and which, so whichever player is tapped
                    // receives the quality picked in the first dialog.
                    vlcOption.setOnClickListener(new ActionClickListener3(holder1, links1, which, media1, dialog1, 8));
                    mxPlayerOption.setOnClickListener(new DialogActionClickListener2(holder1, links1, which, media1, dialog1, 9));
                    webcastOptions.setOnClickListener(new DialogActionClickListener(holder1, links1, which, media1, dialog1, 11));
                    ixvaRiaOption.setOnClickListener(new IndexedStreamClickListener(holder1, media1, stream1, position1, links1, which, dialog1));
                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams);
                    // The close button only dismisses the sheet, leaving nothing played.
                    dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog1, 15));

                    dialog1.show();
                    dialog1.getWindow().setAttributes(layoutParams);
                } else {
                    WatchHistoryAdapter.WatchHistoryViewHolder.playStream(holder1.owner.viewHolder, media1, stream1, position1, ((VideoSource) links1.get(which)).url);
                }
                break;
            }
        }
    }
}
