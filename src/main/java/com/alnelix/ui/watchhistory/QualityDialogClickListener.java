/*
 * Handles a pick in the quality list. The index i selects the same position in hosts, because the
 * labels were built in list order. Player type 1 opens the bottom sheet of player options, and
 * each option's listener is bound to that index. Any other player type plays hosts.get(i) directly
 * through playStream with the stored content and history.
 */
package com.alnelix.ui.watchhistory;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.ActionClickListener3;
import com.alnelix.ui.animes.AnimeCloseDialogListener;
import com.alnelix.ui.animes.DialogActionClickListener2;
import com.alnelix.ui.home.adapters.DialogActionClickListener;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final HostResultCallback outer;

    public final ArrayList hosts;

    public final HomeContent source;

    public final History history;

    public QualityDialogClickListener(HostResultCallback outer, ArrayList hosts, HomeContent source, History history) {
        this.outer = outer;
        this.hosts = hosts;
        this.source = source;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // The player type is read at click time, so a settings change between opening the list and
        // picking a quality takes effect.
        var playerType = outer.dialogHolder.viewHolder.adapter.sessionManager.getSettings().getPlayerType();

        if(playerType == 1){

            // The sheet is built the same way as the single-quality sheet in HostResultCallback:
            // layout set first, attributes copied, then bottom gravity and full size.
            Dialog dialog1 = new Dialog(outer.dialogHolder.viewHolder.adapter.context);
            WindowManager.LayoutParams  lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog1, 1,
                    R.layout.dialog_bottom_stream, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog1, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlcPlayer = dialog1.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
            LinearLayout ixvariaPlayer = dialog1.findViewById(R.id.ixvariaPlayer);
            LinearLayout webCaster = dialog1.findViewById(R.id.webCast);

            // Every option listener gets the picked index i along with the full hosts list, so
            // each player resolves the same quality.
            vlcPlayer.setOnClickListener(new ActionClickListener3(this.outer,hosts,i, source,dialog1,9));
            mxPlayer.setOnClickListener(new DialogActionClickListener2(this.outer,hosts,i, source,dialog1,10));
            webCaster.setOnClickListener(new DialogActionClickListener(this.outer,hosts,i, source,dialog1,12));
            // The built-in player option gets the history so playback can resume the entry; it
            // hides the sheet after starting the stream.
            ixvariaPlayer.setOnClickListener(new HostClickListener(this.outer,this.source,this.history,hosts,i, dialog1));
            dialog1.show();
            dialog1.getWindow().setAttributes(lp);

            View playerSettings = dialog1.findViewById(R.id.bt_close);
            playerSettings.setOnClickListener(new AnimeCloseDialogListener(dialog1,16));

            dialog1.show();
            dialog1.getWindow().setAttributes(lp);

        }else {
            // The element is cast to VideoSource because hosts is untyped; an out-of-range i
            // throws here.
            WatchHistoryAdapter.WatchHistoryViewHolder.playStream(this.outer.dialogHolder.viewHolder,this.source,this.history,0,((VideoSource)hosts.get(i)).url);

        }

    }
}
