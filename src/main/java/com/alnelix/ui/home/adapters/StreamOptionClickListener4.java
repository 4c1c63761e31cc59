/*
 * Click handler for a stream choice in a dialog: it starts playback and then dismisses the dialog,
 * with mode deciding how holder and value are cast. Mode 0 plays a string value using a featured
 * view holder's context and session manager. Mode 1 plays it from a MovieDetailsActivity using
 * that activity's appConfig. Any other mode starts a stream from the first source in a list,
 * passing along the stored StreamLink.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppUtils;

import java.util.ArrayList;

public final class StreamOptionClickListener4 implements View.OnClickListener {

    public final int mode;

    public final Object holder;
    public final Object value;
    public final Media media;
    public final StreamLink stream;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                FeaturedAdapter.FeaturedViewHolder holder_i = (FeaturedAdapter.FeaturedViewHolder) holder;
                String value_i = (String) value;
                Media media_i = media;
                Dialog dialog_i = dialog;
                AppUtils.playMedia(holder_i.adapter.context, value_i, media_i, holder_i.adapter.sessionManager);
                dialog_i.dismiss();
            }
            // Each case block ends with a return so execution never falls into the next case.
            return;
            case 1: {
                MovieDetailsActivity holder_i = (MovieDetailsActivity) holder;
                String value_i = (String) value;
                Media media_i = media;
                Dialog dialog_i = dialog;
                AppUtils.playMedia(holder_i, value_i, media_i, holder_i.appConfig);
                dialog_i.dismiss();
            }
            return;
            default: {
                SearchAdapter.SearchAdapterHolder.ItemPlayHandler holder_i = (SearchAdapter.SearchAdapterHolder.ItemPlayHandler) holder;
                // The list must hold at least one VideoSource and only element 0 is used. An empty
                // list throws IndexOutOfBoundsException, and any other element type throws
                // ClassCastException.
                ArrayList value_i = (ArrayList) value;
                Media media_i = media;
                StreamLink stream_i = stream;
                Dialog dialog_i = dialog;
                AppUtils.startStream(holder_i.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) value_i.get(0)).url, media_i, stream_i);
                dialog_i.dismiss();
            }
        }
    }

    public StreamOptionClickListener4(final Object holder, final Object value, final Media media, final StreamLink stream, final Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.value = value;
        this.media = media;
        this.stream = stream;
        this.dialog = dialog;
    }
}
