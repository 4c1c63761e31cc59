/*
 * Click handler for one source button in a stream-choice dialog, serving two callers picked by the
 * constructor used. Kind 0 plays an anime stream through AnimeAdapter.ViewHolder.startStream with
 * the chosen URL and label; kind 1 starts a watch-history item through AppUtils.startStream. Both
 * hide the dialog afterwards, and both take the source at index from choices, so index must lie
 * within that list.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.manager.SettingsManager;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class SourceSelectClickListener implements View.OnClickListener {
    /**
     * Set by the constructor, 0 for the anime callback and 1 for the history callback; onClick
     * casts target according to it, treating every value but 0 as the history case.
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

    public SourceSelectClickListener(AnimeAdapter.ViewHolder.SourcesCallback callback, Media media, ArrayList choices, int index, int position, Dialog dialog) {
        this.kind = 0;
        this.target = callback;
        this.media = media;
        this.choices = choices;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    public SourceSelectClickListener(StreamResolveCallback callback, ArrayList choices, int index, Media media, int position, Dialog dialog) {
        this.kind = 1;
        this.target = callback;
        this.choices = choices;
        this.index = index;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnimeAdapter.ViewHolder.SourcesCallback sourcesCallback = (AnimeAdapter.ViewHolder.SourcesCallback) this.target;
                Media media = this.media;
                ArrayList arrayList = this.choices;
                int i = this.index;
                int streamPosition = this.position;
                Dialog dialog = this.dialog;
                // The holder is taken from the callback; position is passed on unchanged with the
                // chosen source's URL and label.
                AnimeAdapter.ViewHolder.startStream(sourcesCallback.holder, media, ((VideoSource) arrayList.get(i)).url, ((VideoSource) arrayList.get(i)).label, streamPosition);
                // hide() only hides the window and does not dismiss the dialog, so its dismiss
                // listeners do not run.
                dialog.hide();
                return;
            default:
                StreamResolveCallback historyCallback = (StreamResolveCallback) this.target;
                ArrayList arrayList2 = this.choices;
                int sourceIndex = this.index;
                Media media2 = this.media;
                int streamIndex = this.position;
                Dialog dialog2 = this.dialog;
                SettingsManager settingsManager = historyCallback.owner.viewHolder.adapter.sessionManager;
                // Here position picks which of the media's videos goes to startStream along with
                // the chosen URL, so it must be a valid index into getVideos().
                AppUtils.startStream(historyCallback.owner.viewHolder.adapter.context, ((VideoSource) arrayList2.get(sourceIndex)).url, media2, media2.getVideos().get(streamIndex));
                dialog2.hide();
                return;
        }
    }
}
