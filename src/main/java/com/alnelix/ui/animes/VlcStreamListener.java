/*
 * A click builds a view intent for the URL at sources[position], typed as any video and sent only
 * to the VLC package. The intent carries the history entry's title and poster and the user agent
 * from the app's settings. The activity that starts it is reached through the owning callback's
 * details holder. If no app handles it, a second intent opens the market link; if that also fails,
 * the click ends quietly.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Opens the picked host-resolved source of a history entry in VLC, or VLC's store page when it is
 * not installed. The dialog is hidden only once VLC has started.
 */
public final class VlcStreamListener implements View.OnClickListener {
    public final LinkResolveCallback owner;
    public final ArrayList sources;
    public final int position;
    public final History history;
    public final Dialog dialog;
    /**
     * Stored, but onClick never reads it.
     */
    public final int kind;

    public VlcStreamListener(LinkResolveCallback owner, ArrayList sources, int position, History history, Dialog dialog, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.history = history;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = owner.detailsHolder.activity;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // position must be a valid index into sources, or get() throws before any intent is built.
        intent.setDataAndType(Uri.parse(((VideoSource) sources.get(position)).url), "video/*");
        // Because the package is pinned, a missing VLC makes startActivity throw
        // ActivityNotFoundException instead of showing a chooser.
        intent.setPackage("org.videolan.vlc");
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());
        Bundle headers = new Bundle();
        headers.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
        // The same header bundle is also put under "headers" below, so a reader of either key gets
        // the user agent.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")));
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either.
            }
        }
    }
}
