/*
 * Click handler for one source in a stream-choice dialog, serving two callers picked by the
 * constructor used: 0 for an anime holder's sources callback, 1 for a search result's play
 * handler. Kind 0 plays the chosen URL through AppUtils.playMedia with the adapter's settings
 * manager; kind 1 opens the player through AppUtils.startPlayer with the media, the URL, and the
 * server and object of the chosen stream. Either way the dialog is hidden afterwards. The two
 * constructors take the same values in different orders.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamSelectClickListener implements View.OnClickListener {
    /**
     * 0 or 1 as set by the constructor; onClick casts target to the matching callback, treating
     * any value but 0 as the search case.
     */
    public final int kind;
    public final HostPicker.HostPickerItem target;
    /**
     * VideoSource items resolved for the media; index picks the one this button stands for.
     */
    public final ArrayList choices;
    public final int index;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public StreamSelectClickListener(AnimeAdapter.ViewHolder.SourcesCallback callback, ArrayList choices, int index, Media media, int position, Dialog dialog) {
        this.kind = 0;
        this.target = callback;
        this.choices = choices;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    public StreamSelectClickListener(SearchAdapter.SearchAdapterHolder.ItemPlayHandler callback, Media media, ArrayList choices, int index, int position, Dialog dialog) {
        this.kind = 1;
        this.target = callback;
        this.media = media;
        this.choices = choices;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnimeAdapter.ViewHolder.SourcesCallback sourcesCallback = (AnimeAdapter.ViewHolder.SourcesCallback) this.target;
                ArrayList arrayList = this.choices;
                int i = this.index;
                Media media = this.media;
                int streamPosition = this.position;
                Dialog dialog = this.dialog;
                Context context = sourcesCallback.holder.adapter.context;
                String url = ((VideoSource) arrayList.get(i)).url;
                SettingsManager settingsManager = sourcesCallback.holder.adapter.settingsManager;
                // position still has to be a valid index into the media's videos, as get throws
                // otherwise.
                MediaStream mediaStream = (MediaStream) media.getVideos().get(streamPosition);
                // Only the context, the URL, the media and the settings manager reach playMedia;
                // the source label and stream position are not passed.
                AppUtils.playMedia(context, url, media, settingsManager);
                dialog.hide();
                return;
            default:
                SearchAdapter.SearchAdapterHolder.ItemPlayHandler searchCallback = (SearchAdapter.SearchAdapterHolder.ItemPlayHandler) this.target;
                Media media2 = this.media;
                ArrayList arrayList2 = this.choices;
                int sourceIndex = this.index;
                int streamIndex = this.position;
                Dialog dialog2 = this.dialog;
                // position picks the stream whose server and object are handed to startPlayer,
                // with the fifth argument passed as null.
                AppUtils.startPlayer(searchCallback.holder.adapter.context, media2, ((VideoSource) arrayList2.get(sourceIndex)).url, ((MediaStream) media2.getVideos().get(streamIndex)).getServer(), null, media2.getVideos().get(streamIndex));
                dialog2.hide();
                return;
        }
    }
}
