/*
 * Receives the outcome of a HostPicker resolution for one episode source and turns it into
 * playback. Several qualities open a titled picker whose taps go to QualityDialogClickListener. A
 * single result is cast when the stored CastSession is connected; otherwise it is shown in a
 * bottom sheet of player choices or played directly, depending on the player-chooser setting.
 * Failures only show a short toast.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.ui.animes.ActionClickListener4;
import com.alnelix.ui.animes.DialogActionListener3;
import com.alnelix.ui.animes.DialogClickListener2;
import com.alnelix.ui.animes.DialogOptionClickListener;
import com.alnelix.ui.animes.StreamingDismissClickListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class LinksResultCallback implements HostPicker.HostPickerItem {
	public final EpisodeAdapter.AdActionHelper owner;

	public final Episode season;

	public final int index;

	/**
	 * Captured when the callback is built, so its connection state is read at result time, but the
	 * session itself is not looked up again.
	 */
	public final CastSession session;

	@Override
	public final void onError() {
		Toast.makeText(this.owner.adapter.context, "Error", 0).show();
	}

	@Override
	public final void onResult(ArrayList<VideoSource> arrayList, boolean multiple) {
		if (multiple) {
			// Only this branch checks for null; the single-result paths below read element 0 and
			// need a non-empty list.
			if (arrayList != null) {
				// Labels keep the list's order, so the tapped position in the dialog is also the
				// index into arrayList. For example, with labels 480p and 720p, a tap on the
				// second selects arrayList.get(1).
				CharSequence[] labels = new CharSequence[arrayList.size()];
				for (int i = 0; i < arrayList.size(); i++) {
                                        labels[i] = arrayList.get(i).label;
				}

				AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.adapter.context, R.style.MyAlertDialogTheme);
				builder.setTitle(this.owner.adapter.context.getString(R.string.select_qualities));
				builder.setCancelable(true);
				Episode episode = this.season;
				int episodeIndex = this.index;
				// Type 1 makes QualityDialogClickListener treat its owner as a
				// LinksResultCallback.
				builder.setItems(labels, new QualityDialogClickListener(this, episode, arrayList, episodeIndex, 1));
				builder.show();
			} else {
				Toast.makeText(this.owner.adapter.context, "NULL", 0).show();
			}
		} else if (session == null || !session.isConnected()) {
			if (owner.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
				Dialog dialog = new Dialog(this.owner.adapter.context);
				WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
				android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
				// Gravity 80 is the platform's bottom gravity and -1 is match-parent, so the sheet
				// fills the window from the bottom edge.
				lp.gravity = 80;
				lp.width = -1;
				lp.height = -1;
				LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
				LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
				LinearLayout ixvaria = (LinearLayout) dialog.findViewById(R.id.ixvariaPlayer);
				LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

				vlc.setOnClickListener(new DialogClickListener2(this, arrayList, this.season, dialog, 5));
				mxPlayer.setOnClickListener(new ActionClickListener4(this, arrayList, this.season, dialog, 9));
				webCast.setOnClickListener(new DialogOptionClickListener(this, arrayList, this.season, dialog, 9));
				ixvaria.setOnClickListener(new DialogActionListener3(this, this.season, this.index, arrayList, dialog, 9));

				dialog.show();
				dialog.getWindow().setAttributes(lp);
				View dismiss = dialog.findViewById(R.id.bt_close);
				dismiss.setOnClickListener(new StreamingDismissClickListener(dialog, 13));
				dialog.show();
				dialog.getWindow().setAttributes(lp);
			} else {
                                // With the chooser off, the first resolved URL plays with the
                                // source at index.
                                this.owner.startPlayer(this.season, this.index, arrayList.get(0).url, this.season.getSources().get(this.index));
			}
		} else {
                        // Casting also uses only the first resolved URL.
                        this.owner.startCasting(this.season, this.session, arrayList.get(0).url);
		}
	}

	public LinksResultCallback(EpisodeAdapter.AdActionHelper adActionHelper, Episode episode, int i, CastSession castSession) {
		this.owner = adActionHelper;
		this.season = episode;
		this.index = i;
		this.session = castSession;
	}
}
