/*
 * Builds a view intent for the source at position, aimed at one cast app by package, carrying the
 * history entry's title and poster and the details screen's user agent as a request header. If
 * that app is missing, the store page for the same package opens instead.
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
 * Opens the picked host-resolved source of a history entry in Web Video Cast, or its store page when it is
 * not installed.
 */
public final class WebCastStreamListener implements View.OnClickListener {
    public final LinkResolveCallback owner;
    public final ArrayList sources;
    public final int position;
    public final History history;
    public final int kind;

    public WebCastStreamListener(LinkResolveCallback owner, ArrayList sources, int position, History history, int kind) {
        this.owner = owner;
        this.sources = sources;
        this.position = position;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = owner.detailsHolder.activity;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(((VideoSource) sources.get(position)).url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPosterPath());
        // The one bundle goes under the platform's HTTP-headers extra and under a plain "headers"
        // key, so the receiver finds it by either name and fetches with the app's user agent.
        Bundle headers = new Bundle();
        headers.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instantbits.cast.webvideo")));
            } catch (ActivityNotFoundException ignored) {
                // No app can open the store page either.
            }
        }
    }
}
