/*
 * Handles three player buttons selected by a type code: 0 forwards to the skip button, 1 opens a
 * chooser of external players and closes the options dialog, and any other value hides the
 * controls.
 */
package com.alnelix.ui.player.activities;

import android.view.View;

import com.alnelix.R;

import java.util.ArrayList;

public final class PlayerViewClickListener implements View.OnClickListener {
    public final int type;
    public final IxvaRiaMainPlayer player;

    public PlayerViewClickListener(IxvaRiaMainPlayer player, int i) {
        this.type = i;
        this.player = player;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                IxvaRiaPlayerActivity playerActivity = this.player;
                // performClick runs the skip button's own listener, so this button and the skip
                // button share one behaviour.
                playerActivity.binding.skipButton.performClick();
                return;
            case 1:
                IxvaRiaMainPlayer mainPlayer = this.player;
                ArrayList arrayList = new ArrayList();
                arrayList.add("VLC");
                arrayList.add("MX PLAYER");
                arrayList.add("Web Video Caster");
                String[] strArr = new String[arrayList.size()];
                // The chooser labels are copied into a String array in list order, so the index
                // the dialog reports lines up with the same list handed to
                // PlayerOptionClickListener.
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    strArr[i3] = String.valueOf(arrayList.get(i3));
                }
                androidx.appcompat.app.AlertDialog.Builder aVar = new androidx.appcompat.app.AlertDialog.Builder(mainPlayer, R.style.MyAlertDialogTheme);
                aVar.setTitle(mainPlayer.getString(R.string.choose_your_launch_player));
                aVar.setCancelable(true);
                aVar.setItems(strArr, new PlayerOptionClickListener(mainPlayer, arrayList, 0));
                aVar.show();
                // The options dialog is dismissed right after the chooser is shown; it must be
                // non-null here.
                mainPlayer.optionsDialog.dismiss();
                return;
            default:
                IxvaRiaPlayerActivity activity = this.player;
                activity.binding.controls.setVisibility(View.GONE);
                return;
        }
    }
}
