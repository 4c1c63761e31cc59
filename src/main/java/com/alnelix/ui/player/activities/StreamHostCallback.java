/*
 * Handles the result of resolving one stream link into playable sources. With the flag set, the
 * source labels are shown in a quality dialog, and the choice goes to StreamOptionClickListener3
 * with the media, link, sources and index. Without the flag, the first source plays at once
 * through a media model stored on the player. A null or empty list on that path calls onError,
 * which shows a short toast.
 */
package com.alnelix.ui.player.activities;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.adapters.StreamOptionClickListener3;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamHostCallback implements HostPicker.HostPickerItem {
    public final Media media;
    /**
     * Passed into the media model as its link argument; it is not looked up in the video list.
     */
    public final String link;
    /**
     * Passed both to the dialog listener and into the media model.
     */
    public final int index;
    public final IxvaRiaMainPlayer player;

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onResult(ArrayList<VideoSource> arrayList, boolean bl) {
        if (bl) {
            if (arrayList != null) {

                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];

                // Labels keep list order, so dialog item i corresponds to arrayList.get(i) in the
                // click listener.
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }

                AlertDialog.Builder aVar = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                aVar.setTitle(player.getString(R.string.select_qualities));
                aVar.setCancelable(true);
                aVar.setItems(charSequenceArr, new StreamOptionClickListener3(this,media,
                        link,arrayList,index));

                aVar.show();
            } else {
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Only the first source is played directly, e.g. of three resolved qualities, the one
            // at position 0.
            if (arrayList == null || arrayList.isEmpty()) {
                onError();
                return;
            }
            // The DRM values always come from the first entry of media.getVideos(), whichever link
            // is playing, so that list needs at least one entry here. playMedia reads back the
            // model just stored on the player.
            player.mediaModel = MediaFactory.create(
                    String.valueOf(media.getId()),
                    String.valueOf(media.getId()),
                    link,
                    "0",
                    media.getTitle(),
                    arrayList.get(0).url,
                    media.getBackdropPath(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    index,
                    null,
                    media.getPosterPath(),
                    media.getImdbId(),
                    ((PlayerBindings) player.getPlayerController()).bufferSize.get(),
                    ((PlayerBindings) player.getPlayerController()).retryCount.get(), player.mediaType,
                    null,
                    media.getPremium(),
                    String.valueOf(((StreamLink) media.getVideos().get(0)).getDrm()),
                    ((StreamLink) media.getVideos().get(0)).getDrmUuid(), ((StreamLink) media.getVideos().get(0)).getDrmLicenseUrl());

            player.playMedia(player.mediaModel);
        }
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }

    public StreamHostCallback(IxvaRiaMainPlayer ixvaRiaMainPlayer, Media list, String str, int i) {
        player = ixvaRiaMainPlayer;
        media = list;
        link = str;
        index = i;
    }
}
