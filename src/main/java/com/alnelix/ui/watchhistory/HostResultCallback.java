/*
 * Receives the host picker's resolved streams for a watch-history entry. An error shows a short
 * toast. With several qualities, the labels go into a list dialog and the choice is handed to
 * QualityDialogClickListener. With a single quality, player type 1 opens a bottom sheet of player
 * options, each wired to a listener that gets this callback, the items and the sheet. Any other
 * player type plays the first stream at once through playStream.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.ActionClickListener;
import com.alnelix.ui.animes.AnimeActionClickListener2;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.home.adapters.DialogActionClickListener4;
import com.alnelix.ui.moviedetails.WatchHistoryOptionListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class HostResultCallback implements HostPicker.HostPickerItem {
    public final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder dialogHolder;

    public final HomeContent content;

    public HostResultCallback(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryDialogHolder dialogHolder, HomeContent content) {
        this.dialogHolder = dialogHolder;
        this.content = content;
    }

    @Override
    public void onError() {
            Toast.makeText(dialogHolder.viewHolder.adapter.context,"Error", Toast.LENGTH_SHORT).show();

    }
    @Override
    public void onResult(ArrayList<VideoSource> items, boolean multi_qualities) {

        if (multi_qualities) {
            if (items != null) {


                // The labels array is parallel to items, so the index the list dialog reports is
                // the same index QualityDialogClickListener uses in items.
                CharSequence[] name = new CharSequence[items.size()];

                for (int i = 0; i < items.size(); i++) {
                    name[i] = items.get(i).label;
                }


//Creating dialog box
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.dialogHolder.viewHolder.adapter.context,R.style.MyAlertDialogTheme);
                // Setting Dialog Title
                builder.setTitle(dialogHolder.viewHolder.adapter.context.getString(R.string.select_qualities));

                builder.setCancelable(true);
                History history = this.dialogHolder.history;
                // The listener receives this same items list and the entry's history, so the
                // picked index resolves to a URL and playback can resume that entry.
                builder.setItems(name, new QualityDialogClickListener(HostResultCallback.this,items,this.content,history));
                builder.show();
            } else {
                // A null list with multi_qualities shows a "NULL" toast and no dialog. The
                // single-quality path below has no such check.
                Toast.makeText(dialogHolder.viewHolder.adapter.context,"NULL", Toast.LENGTH_SHORT).show();

            }



        }else{
            // Player type 1 lets the user pick a player; any other value skips the sheet and plays
            // directly.
            var playerType = this.dialogHolder.viewHolder.adapter.sessionManager.getSettings().getPlayerType();

            if(playerType == 1){
                Dialog dialog1 = new Dialog(this.dialogHolder.viewHolder.adapter.context);
                // The dialog is given the dialog_bottom_stream layout here, which must happen
                // before the findViewById calls below can find the option views.
                WindowManager.LayoutParams  lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog1, 1,
                        R.layout.dialog_bottom_stream, false));
                // The window's current attributes are copied into lp first, so only gravity and
                // size are overridden: the sheet is anchored to the bottom and fills the width and
                // height.
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog1, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlcPlayer = dialog1.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
                LinearLayout ixvariaPlayer = dialog1.findViewById(R.id.ixvariaPlayer);
                LinearLayout webCaster = dialog1.findViewById(R.id.webCast);

                // The ixvaria option is the only one that also receives the stored history, which
                // the in-app player path needs to resume the entry.
                vlcPlayer.setOnClickListener(new ActionClickListener(HostResultCallback.this,items, this.content,dialog1,9));
                mxPlayer.setOnClickListener(new DialogActionClickListener4(HostResultCallback.this,items, this.content,dialog1,8));
                webCaster.setOnClickListener(new AnimeActionClickListener2(HostResultCallback.this,items, this.content,dialog1,8));
                ixvariaPlayer.setOnClickListener(new WatchHistoryOptionListener(HostResultCallback.this,this.content,this.dialogHolder.history,items,dialog1,1));
                // setAttributes is applied after show, when the dialog's window is in use. The
                // show and setAttributes pair is repeated after the close button is wired.
                dialog1.show();
                dialog1.getWindow().setAttributes(lp);

                View playerSettings = dialog1.findViewById(R.id.bt_close);
                playerSettings.setOnClickListener(new DialogDismissListener3(dialog1,13));

                dialog1.show();
                dialog1.getWindow().setAttributes(lp);

            }else {
                // items.get(0) throws on an empty list, and a null list fails here because only
                // the multi-quality branch checks for null.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(this.dialogHolder.viewHolder,this.content,this.dialogHolder.history,0,items.get(0).url);
            }


        }


    }
}
