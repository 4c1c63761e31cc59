/*
 * Handles a tap on one entry of a source-choice dialog, where which is the tapped position in
 * sources. Mode 0, paired with QualityChoiceCallback, downloads the chosen source through its
 * presenter. Every other mode treats target as a search-result play handler: a connected cast
 * session gets the chosen URL cast, otherwise the player picker setting decides between a bottom
 * dialog of player choices and starting the stream at once. The fields are plain Objects whose
 * real types depend on mode, so callers must pass values that match the casts in that branch.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.adapters.StreamDialogClickListener;
import com.alnelix.ui.home.adapters.SearchSourceClickListener;
import com.alnelix.util.AppUtils;
import com.alnelix.ui.search.HostLinkClickListener;
import com.alnelix.ui.search.SearchAdapter.SearchAdapterHolder.ItemPlayHandler;
import com.alnelix.ui.search.QualityClickListener;
import com.alnelix.ui.search.SearchAdapter;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.List;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final Object item;
    /**
     * Holds a List of EpisodeSource in mode 0 and a StreamLink in every other mode.
     */
    public final Object items;
    /**
     * Position in the EpisodeSource list for mode 0, or in the media's stream links otherwise.
     */
    public final int index;
    public final ArrayList sources;
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0: {
                QualityChoiceCallback target = (QualityChoiceCallback) this.target;
                Episode episode = (Episode) this.item;
                ArrayList sources = this.sources;
                List items = (List) this.items;
                int index = this.index;
                // which indexes sources directly, so the dialog items must be listed in the same
                // order as sources.
                target.presenter.startDownload(episode, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(which)).url, ((EpisodeSource)items.get(index)));
                return;
            }
            default: {
                ItemPlayHandler target = (ItemPlayHandler) this.target;
                Media item = (Media) this.item;
                ArrayList sources = this.sources;
                StreamLink stream = (StreamLink) this.items;
                int index = this.index;
                // Routing depends on the current cast session; a null session is treated the same
                // as one that is not connected.
                Session session = androidx.appcompat.DialogCastHelpers.currentCastSession(target.holder.adapter.context);
                if (session == null || !session.isConnected()) {
                    // Picker mode 1 shows the player choice dialog; any other value plays the
                    // chosen source immediately.
                    if(target.holder.adapter.sessionManager.getSettings().getPlayerPickerMode() == 1){
                        // Let the user pick which player opens the stream
                        Dialog dialog = new Dialog(target.holder.adapter.context);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                        R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog,layoutParams);
                        // The params copied from the window are adjusted here and only take effect
                        // once they are set on the window after show().
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        // The four player rows are looked up after the setup call has received the
                        // dialog_bottom_stream layout.
                        LinearLayout _vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout _mx = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout _ixvaria = dialog.findViewById(R.id.ixvariaPlayer);
                        LinearLayout _webcast = dialog.findViewById(R.id.webCast);
                        // Every row listener carries the chosen source position, the media and the
                        // dialog; the vlc row gets the StreamLink itself, the others get index,
                        // and only the webCast listener gets the extra value 1.
                        _vlc.setOnClickListener(new HostLinkClickListener(target, sources, which, item, stream, dialog));
                        _mx.setOnClickListener(new QualityClickListener(target, sources, which, item, index, dialog));
                        _webcast.setOnClickListener(new StreamDialogClickListener(target, sources, which, item,index, dialog, 1));
                        _ixvaria.setOnClickListener(new SearchSourceClickListener(target, item, sources, which, index, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(layoutParams);
                        androidx.mediarouter.media.r.l(dialog, 14, dialog.findViewById(R.id.bt_close), layoutParams);
                    }
                    else {
                        if (session == null || !session.isConnected()) {
                            // Plays locally with the chosen URL and the stream link at index,
                            // which must be within getStreamLinks().
                            AppUtils.startStream(target.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(which)).url, item, item.getStreamLinks().get(index));
                        } else {
                            target.holder.castMedia(item, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(which)).url);
                        }
                    }
                }
                else {
                    // With a connected cast session the chosen URL goes to the cast device instead
                    // of any local player.
                    target.holder.castMedia(item, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(which)).url);
                }
                return;
            }
        }
    }

    public StreamSelectListener(Object target, Object item, ArrayList sources, Object items, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.sources = sources;
        this.items = items;
        this.index = index;
    }
}
