/*
 * Handles a tap on the external-player option for a search result. It hands the captured url and
 * media, together with the adapter's session manager, to AppUtils.startExternalStream and then
 * hides the dialog.
 */
package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.util.AppUtils;

public final /* synthetic */ class StreamVideoClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder holder;
    public final /* synthetic */ StreamLink streamLink;
    public final /* synthetic */ String url;
    public final /* synthetic */ Media media;

    public /* synthetic */ StreamVideoClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, String str, Media media, StreamLink streamLink, Dialog dialog) {
        this.holder = searchAdapterHolder;
        this.url = str;
        this.media = media;
        this.streamLink = streamLink;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        SearchAdapter.SearchAdapterHolder searchAdapterHolder = this.holder;
        String str = this.url;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // Unlike startStream, this call takes the session manager and no StreamLink. hide()
        // follows only if the call returns normally, so a thrown exception leaves the dialog on
        // screen.
        AppUtils.startExternalStream(searchAdapterHolder.adapter.context, str, media, searchAdapterHolder.adapter.sessionManager);
        dialog.hide();
    }
}
