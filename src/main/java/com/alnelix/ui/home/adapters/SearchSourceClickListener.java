package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Built-in player row of the player sheet a searched title's resolved qualities open
 * (animes.StreamSelectListener): the picked source plays in the app's player with the title's
 * stream at index, then the sheet is hidden.
 */
public final class SearchSourceClickListener implements View.OnClickListener {
    public final SearchAdapter.SearchAdapterHolder.ItemPlayHandler owner;
    public final Media media;
    public final ArrayList sources;
    public final int which;
    public final int index;
    public final Dialog dialog;

    public SearchSourceClickListener(SearchAdapter.SearchAdapterHolder.ItemPlayHandler owner, Media media, ArrayList sources, int which, int index, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.sources = sources;
        this.which = which;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamLink stream = media.getVideos().get(index);
        AppUtils.startPlayer(owner.holder.adapter.context, media, ((VideoSource) sources.get(which)).url, stream.getServer(), null, stream);
        dialog.hide();
    }
}
