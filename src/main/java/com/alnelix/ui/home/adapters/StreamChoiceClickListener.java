package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.search.HostLinkCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * VLC row of the player sheet that StreamPickerClickListener opens for a resolved quality: the
 * picked source goes to an external player, then the sheet is hidden. kind 0 is a latest episode
 * (owner HostsResultCallback), kind 4 a searched title (owner HostLinkCallback).
 */
public final class StreamChoiceClickListener implements View.OnClickListener {
    public final Object owner;
    public final ArrayList sources;
    public final int index;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public StreamChoiceClickListener(Object owner, ArrayList sources, int index, Object item, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String url = ((VideoSource) sources.get(index)).url;
        if (kind == 0) {
            HostsResultCallback callback = (HostsResultCallback) owner;
            AppUtils.openLatestEpisodeInExternalPlayer(callback.host.adapter.context, url, (LatestEpisodes) item, callback.host.adapter.sessionManager);
        } else {
            HostLinkCallback callback = (HostLinkCallback) owner;
            AppUtils.startExternalStream(callback.fragment.adapter.context, url, (Media) item, callback.fragment.adapter.sessionManager);
        }
        dialog.hide();
    }
}
