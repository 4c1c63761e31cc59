package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.search.HostQualityCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * MX Player row of the player sheet a searched title's host qualities open
 * (animes.StreamChoiceListener): the picked source goes to an external player, then the sheet is
 * hidden.
 */
public final class HostOptionClickListener implements View.OnClickListener {
    public final HostQualityCallback owner;
    public final ArrayList sources;
    public final int which;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public HostOptionClickListener(HostQualityCallback owner, ArrayList sources, int which, Media media, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.which = which;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.startExternalStream(owner.fragment.adapter.context, ((VideoSource) sources.get(which)).url, media, owner.fragment.adapter.sessionManager);
        dialog.hide();
    }
}
