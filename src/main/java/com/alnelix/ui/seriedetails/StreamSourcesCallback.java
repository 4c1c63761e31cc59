/*
 * Receives the result of resolving an episode's host link and decides how to play it. When the
 * flag is true, the resolved sources are listed by label in a quality picker whose choice goes to
 * EpisodeStreamClickListener. When it is false, either a bottom dialog of player options is shown
 * for player mode 1, or the first source's URL is played at once. A resolution error only shows a
 * toast.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.animes.DialogClickListener2;
import com.alnelix.ui.animes.DialogDismissListener;
import com.alnelix.ui.animes.DialogDismissListener4;
import com.alnelix.ui.animes.DialogOptionClickListener;
import com.alnelix.ui.animes.ActionClickListener4;
import com.alnelix.ui.moviedetails.adapters.EpisodeStreamClickListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class StreamSourcesCallback implements HostPicker.HostPickerItem {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public StreamSourcesCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public final void onResult(ArrayList<VideoSource> arrayList, boolean z) {
        int i = 0;
        // The boolean argument switches between letting the user choose among sources and using
        // them without showing a list.
        if (z) {
            CharSequence[] items;
            if (arrayList != null) {
                // Labels are copied in list order, so picker item k matches source k; with three
                // sources, tapping the second item refers to arrayList.get(1).
                items = new CharSequence[arrayList.size()];
                while (i < arrayList.size()) {
                    items[i] = arrayList.get(i).label;
                    i++;
                }
                final AlertDialog.Builder alert = new AlertDialog.Builder(activity,R.style.MyAlertDialogTheme);
                alert.setTitle(activity.getString(R.string.select_qualities));
                alert.setCancelable(true);
                alert.setItems(items,new EpisodeStreamClickListener(this,arrayList,episodes));
                alert.show();
            } else {
                // A null list with the flag set shows a toast and offers nothing to play.
                Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (activity.settingsManager.getSettings().getPlayerMode() == 1){

            final Dialog dialog = new Dialog(activity);
            final WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            final LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
            final LinearLayout ixvaRiaLayout = dialog.findViewById(R.id.ixvariaPlayer);
            final LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);
            // Each option listener receives the whole list and the episode rather than an index;
            // on this path no source has been picked.
            vlcLayout.setOnClickListener(new DialogDismissListener4(this,arrayList,episodes,dialog,3));
            mxPlayerLayout.setOnClickListener(new DialogClickListener2(this,arrayList,episodes,dialog,6));
            webCastLayout.setOnClickListener(new ActionClickListener4(this,arrayList,episodes,dialog,10));
            ixvaRiaLayout.setOnClickListener(new DialogOptionClickListener(this,episodes,arrayList,dialog,10));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            final Button close = dialog.findViewById(R.id.bt_close);
            close.setOnClickListener(new DialogDismissListener(dialog,14));
            dialog.show();
            dialog.getWindow().setAttributes(lp);

        } else {
            // Plays only the first source; the list must be non-null and non-empty, or get(0)
            // throws.
            activity.playLink(episodes,arrayList.get(0).url);
        }

    }

    @Override
    public final void onError() {
        // A failure produces a toast only; no fallback playback starts.
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
