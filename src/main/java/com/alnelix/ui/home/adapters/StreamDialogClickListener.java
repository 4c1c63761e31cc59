/*
 * Click handler for one row of a player sheet: it sends the chosen resolved video source to the
 * web caster, then hides the sheet. The context and the cast session manager come from the owner
 * handler's holder adapter.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Web-cast row of the player sheet a searched title's resolved qualities open
 * (animes.StreamSelectListener): the picked source goes to the web caster, then the sheet is hidden.
 */
public final class StreamDialogClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchAdapterHolder.ItemPlayHandler owner;
    public final ArrayList sources;
    public final int which;
    public final Media media;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public StreamDialogClickListener(SearchAdapter.SearchAdapterHolder.ItemPlayHandler owner, ArrayList sources, int which, Media media, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.which = which;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // which must be a valid position in sources, and that element is cast to VideoSource. A
        // list holding anything else throws ClassCastException here, before the dialog is hidden.
        AppUtils.playOnWebCaster(owner.holder.adapter.context, ((VideoSource) sources.get(which)).url, media, owner.holder.adapter.sessionManager);
        // hide() keeps the Dialog object instead of dismissing it, so the same sheet instance can
        // be shown again later.
        dialog.hide();
    }
}
