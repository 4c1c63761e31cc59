/*
 * Handles the result of resolving one entry of a Media's video list into playable sources. When
 * the flag is set, it shows every source label in a quality dialog and passes the choice to
 * QualitySelectDialogListener. Otherwise it builds a media model from the first source together
 * with that entry's HLS and DRM fields, stores the model on the player and starts playback. A null
 * or empty list on the direct path is reported through onError.
 */
package com.alnelix.ui.player.activities;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.home.adapters.QualitySelectDialogListener;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class HostSelectionCallback implements HostPicker.HostPickerItem {
    public final Media media;
    /**
     * Position in media.getVideos() of the link being resolved; both the dialog path and the
     * direct-play path read that entry.
     */
    public final int index;
    public final IxvaRiaMainPlayer player;

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onResult(ArrayList<VideoSource> arrayList, boolean bl) {
        if (bl) {

            // With the flag set, a null list only shows a short toast and does not go through
            // onError.
            if (arrayList != null) {
                // Labels are copied in list order, so a dialog position is also the matching index
                // into the arrayList that QualitySelectDialogListener receives.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).label;
                }
                AlertDialog.Builder aVar = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                aVar.setTitle(player.getString(R.string.select_qualities));
                aVar.setCancelable(true);
                aVar.setItems(charSequenceArr, new QualitySelectDialogListener(this,media,
                        index,arrayList,1));

                aVar.show();

            } else {
                Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The direct path plays the first source, so an empty list would give nothing to
            // index; it goes to onError instead.
            if (arrayList == null || arrayList.isEmpty()) {
                onError();
                return;
            }
            // The model is stored in player.mediaModel and then read back for playMedia, so the
            // field holds the item being played. The id fills both of the first two arguments.
            // Buffer size and retry count are the controller's current values at this moment.
            player.mediaModel = MediaFactory.create(
                    String.valueOf(media.getId()),
                    String.valueOf(media.getId()),
                    media.getVideos().get(index).getLink(),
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
                    ((StreamLink) media.getVideos().get(index)).getHls(),
                    null,
                    media.getPosterPath(),
                    media.getImdbId(),
                    ((PlayerBindings) player.getPlayerController()).bufferSize.get(),
                    ((PlayerBindings) player.getPlayerController()).retryCount.get(), player.mediaType,
                    null,
                    media.getPremium(),
                    String.valueOf(((StreamLink) media.getVideos().get(index)).getDrm()),
                    ((StreamLink) media.getVideos().get(index)).getDrmUuid(), ((StreamLink) media.getVideos().get(index)).getDrmLicenseUrl());

            player.playMedia(player.mediaModel);
        }
    }

    @Override // com.ixvaria.easyplexsupportedhosts.HostPicker.HostPickerItem
    public final void onError() {
        Toast.makeText(player, "Error", Toast.LENGTH_SHORT).show();
    }

    public HostSelectionCallback(IxvaRiaMainPlayer ixvaRiaMainPlayer, Media list, int i) {
        player = ixvaRiaMainPlayer;
        media = list;
        index = i;
    }
}
