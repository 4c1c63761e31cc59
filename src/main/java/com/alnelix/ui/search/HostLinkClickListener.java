package com.alnelix.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Plays the host-resolved source picked in a dialog, then hides the dialog.
 */
public final /* synthetic */ class HostLinkClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog f$0;
    public final /* synthetic */ Media f$1;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder.ItemPlayHandler f$2;
    public final /* synthetic */ ArrayList f$3;
    public final /* synthetic */ StreamLink f$4;
    public final /* synthetic */ int f$5;

    public /* synthetic */ HostLinkClickListener(SearchAdapter.SearchAdapterHolder.ItemPlayHandler itemPlayHandler, ArrayList arrayList, int i, Media media, StreamLink streamLink, Dialog dialog) {
        this.f$2 = itemPlayHandler;
        this.f$3 = arrayList;
        this.f$5 = i;
        this.f$1 = media;
        this.f$4 = streamLink;
        this.f$0 = dialog;
    }

    public final void onClick(View view) {
        SearchAdapter.SearchAdapterHolder.ItemPlayHandler itemPlayHandler = this.f$2;
        ArrayList arrayList = this.f$3;
        int i = this.f$5;
        Media media = this.f$1;
        StreamLink streamLink = this.f$4;
        Dialog dialog = this.f$0;
        Context context = itemPlayHandler.holder.adapter.context;
        // i indexes the resolved source list and must be below its size. The StreamLink passed on
        // is the original link, while the URL comes from the resolved source.
        String url = ((VideoSource) arrayList.get(i)).url;
        SessionManager sessionManager = itemPlayHandler.holder.adapter.sessionManager;
        AppUtils.startStream(context, url, media, streamLink);
        // hide(), not dismiss(), so the dialog object stays alive.
        dialog.hide();
    }
}
