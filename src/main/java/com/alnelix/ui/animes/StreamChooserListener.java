/*
 * Handles the choice of one resolved stream from a list dialog; the clicked index selects a
 * VideoSource in the streams list. When the details activity's settings enable the player chooser,
 * it opens a bottom sheet whose four options all get the same stream list, index and history. The
 * ixvariaPlayer option also gets the home content and media. Otherwise it plays the selected
 * stream's url at once through AnimeDetailsActivity.playStream.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamChooserListener implements DialogInterface.OnClickListener {
    public final LinkResolveCallback owner;
    /**
     * A raw list whose entries are cast to VideoSource when played directly; the dialog index must
     * fall within its bounds.
     */
    public final ArrayList streams;
    public final History history;
    public final HomeContent source;
    public final Media media;

    public StreamChooserListener(LinkResolveCallback linkResolveCallback, ArrayList arrayList, History history, HomeContent homeContent, Media media) {
        this.owner = linkResolveCallback;
        this.streams = arrayList;
        this.history = history;
        this.source = homeContent;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        LinkResolveCallback linkResolveCallback = this.owner;
        ArrayList arrayList = this.streams;
        History history = this.history;
        HomeContent homeContent = this.source;
        Media media = this.media;
        // Only a setting value of exactly 1 shows the chooser; any other value plays the stream
        // directly.
        if (linkResolveCallback.detailsHolder.activity.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Bottom sheet letting the user pick the player for the selected stream
            Dialog dialog = new Dialog(linkResolveCallback.detailsHolder.activity);
            WindowManager.LayoutParams attributes = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                    R.layout.dialog_bottom_stream, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, attributes);
            // Bottom gravity (80) with match-parent (-1) width and height, as in the episode
            // server chooser.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;
            View layout1 = dialog.findViewById(R.id.vlc);
            View layout2 = dialog.findViewById(R.id.mxPlayer);
            View layout3 = dialog.findViewById(R.id.ixvariaPlayer);
            ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new WebCastStreamListener(linkResolveCallback, arrayList, i2, history, 0));
            layout1.setOnClickListener(new VlcStreamListener(linkResolveCallback, arrayList, i2, history, dialog, 0));
            layout2.setOnClickListener(new DialogActionClickListener2(linkResolveCallback, arrayList, i2, history, dialog, 0));
            // Only this option receives the home content and media, the same extra arguments that
            // playStream takes in the direct branch.
            layout3.setOnClickListener(new HostPickClickListener(linkResolveCallback, arrayList, i2, history, homeContent, media, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        } else {
            // For example, tapping the second entry gives index 1, so arrayList.get(1).url is
            // played with the same history, content and media.
            AnimeDetailsActivity.playStream(linkResolveCallback.detailsHolder.activity, ((VideoSource) arrayList.get(i2)).url, history, homeContent, media);
        }
    }
}
