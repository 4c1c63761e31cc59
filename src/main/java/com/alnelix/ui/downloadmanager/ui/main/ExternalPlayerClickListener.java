/*
 * Opens a download's URL in one fixed external video player when the dialog button is clicked. If
 * that player is missing, it opens the player's store page instead. The VIEW intent carries the
 * title, the poster path and a header Bundle holding the User-Agent from the presenter's settings.
 * The dialog is hidden only once the player has started.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.data.local.entity.Download;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final DownloadManagerPresenter owner;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DownloadManagerPresenter presenter = owner;
        String url = this.url;
        Download download = this.download;
        Context context = this.context;
        Dialog dialog = this.dialog;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(url), "video/*");
        // setPackage limits resolution to that one app, so startActivity throws
        // ActivityNotFoundException when it is missing instead of showing a chooser.
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", download.getTitle());
        Bundle headers = androidx.compose.runtime.AppHelpers.putExtraAndNewBundle(intent, "poster", download.getPosterPath());
        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.putHeader(presenter.settingsManager,
                headers, "User-Agent");
        // The same header Bundle is sent under both extra keys.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException anfe) {
            // Player not installed: open its store page instead
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            try {
                // If no app handles market links either, the click ends silently with the dialog
                // still showing.
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either
            }
        }
    }

    public ExternalPlayerClickListener(DownloadManagerPresenter owner, String url, Download download, Context context, Dialog dialog
    ) {
        this.owner = owner;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }
}
