/*
 * Handles a tap on a stream option for a search result. It passes the captured url, media and
 * StreamLink to AppUtils.startStream with the holder's adapter context, then hides the dialog.
 */
package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.util.AppUtils;

public final /* synthetic */ class StreamLinkClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ SearchAdapter.SearchAdapterHolder holder;
    public final /* synthetic */ StreamLink streamLink;
    public final /* synthetic */ String url;
    public final /* synthetic */ Media media;

    public /* synthetic */ StreamLinkClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, String str, Media media, StreamLink streamLink, Dialog dialog) {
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
        StreamLink streamLink = this.streamLink;
        Dialog dialog = this.dialog;
        // hide() runs only after startStream returns, so an exception there leaves the dialog
        // showing. The url is passed as given, with no check for null or empty.
        AppUtils.startStream(searchAdapterHolder.adapter.context, str, media, streamLink);
        dialog.hide();
    }
}
