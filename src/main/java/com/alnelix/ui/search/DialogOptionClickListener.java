package com.alnelix.ui.search;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.watchhistory.StreamResolveCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter.WatchHistoryViewHolder;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * The constructor fixes $r8$classId: the StreamResolveCallback constructor sets 1 and the
 * SearchAdapterHolder constructor sets 0. f$1, f$4 and f$5 hold different types in each branch, so
 * the casts in onClick depend on which constructor built the object.
 */
public final /* synthetic */ class DialogOptionClickListener implements View.OnClickListener {
    private final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Dialog f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Media f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ Object f$4;
    public final /* synthetic */ Object f$5;

    public /* synthetic */ DialogOptionClickListener(StreamResolveCallback streamResolveCallback, Media media, int i, History history, ArrayList arrayList, Dialog dialog) {
        this.$r8$classId = 1;
        this.f$1 = streamResolveCallback;
        this.f$2 = media;
        this.f$3 = i;
        this.f$4 = history;
        this.f$5 = arrayList;
        this.f$0 = dialog;
    }

    public /* synthetic */ DialogOptionClickListener(SearchAdapter.SearchAdapterHolder searchAdapterHolder, Media media, String str, int i, StreamLink streamLink, Dialog dialog) {
        this.$r8$classId = 0;
        this.f$1 = searchAdapterHolder;
        this.f$2 = media;
        this.f$4 = str;
        this.f$3 = i;
        this.f$5 = streamLink;
        this.f$0 = dialog;
    }

    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                SearchAdapter.SearchAdapterHolder searchAdapterHolder = (SearchAdapter.SearchAdapterHolder) this.f$1;
                Media media = this.f$2;
                String str = (String) this.f$4;
                int i = this.f$3;
                StreamLink streamLink = (StreamLink) this.f$5;
                Dialog dialog = this.f$0;
                // str is the chosen stream and i goes to startStreamAt as its int argument,
                // together with the StreamLink.
                AppUtils.startStreamAt(searchAdapterHolder.adapter.context, media, str, i, streamLink);
                dialog.hide();
                return;
            default:
                StreamResolveCallback streamResolveCallback = (StreamResolveCallback) this.f$1;
                Media media2 = this.f$2;
                int i2 = this.f$3;
                History history = (History) this.f$4;
                ArrayList arrayList = (ArrayList) this.f$5;
                Dialog dialog2 = this.f$0;
                // Always plays the first resolved source whatever i2 is; i2 is passed on
                // separately. An empty source list throws IndexOutOfBoundsException before hide().
                WatchHistoryViewHolder.playStream(streamResolveCallback.owner.viewHolder, media2, i2, history, ((VideoSource) arrayList.get(0)).url);
                dialog2.hide();
                return;
        }
    }
}
