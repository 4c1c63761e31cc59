package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.util.AppUtils;

/**
 * Sends str to AppUtils.startExternalStream with the adapter's session manager, then hides the
 * dialog.
 */
public final /* synthetic */ class StreamVideoClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog f$0;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder f$1;
    public final /* synthetic */ StreamLink f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ Media f$4;

    public /* synthetic */ StreamVideoClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, String str, Media media, StreamLink streamLink, Dialog dialog) {
        this.f$1 = searchAdapterHolder;
        this.f$3 = str;
        this.f$4 = media;
        this.f$2 = streamLink;
        this.f$0 = dialog;
    }

    public final void onClick(View view) {
        SearchAdapter.SearchAdapterHolder searchAdapterHolder = this.f$1;
        String str = this.f$3;
        Media media = this.f$4;
        Dialog dialog = this.f$0;
        // The session manager is passed so the external start can read the app settings there.
        AppUtils.startExternalStream(searchAdapterHolder.adapter.context, str, media, searchAdapterHolder.adapter.sessionManager);
        dialog.hide();
    }
}
