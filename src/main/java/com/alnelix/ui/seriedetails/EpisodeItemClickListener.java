/*
 * Handles the choice of a source from an episode's source list, where the tapped index picks one
 * entry of the episode's sources. It records that source's URL and referer in shared static
 * fields, then routes by source. Embedded sources open EmbedActivity, and external ones are
 * resolved through a HostPicker whose results go to LinksResultCallback. Otherwise playback goes
 * to a connected cast session, to a bottom dialog of player choices when the player mode is 1, or
 * straight to the presenter's player. The branches are tried in that order, so an embed-type
 * source is never cast.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.ui.animes.DialogActionListener2;
import com.alnelix.ui.animes.ExternalPlayerClickListener;
import com.alnelix.ui.home.adapters.MediaOptionClickListener;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.util.AppConstants;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.google.android.gms.cast.framework.CastSession;

import java.util.Objects;

public final class EpisodeItemClickListener implements DialogInterface.OnClickListener {
    public final EpisodeAdapter.AdActionHelper presenter;
    public final Episode episodes;
    public final CastSession castSession;
    /**
     * Passed unchanged to startPlayer and, in the dialog branch, to EpisodePlayClickListener as
     * its seasonPosition; the source index arrives instead as the click argument i.
     */
    public final int position;

    public EpisodeItemClickListener(EpisodeAdapter.AdActionHelper presenter, Episode episodes, CastSession castSession, int position) {
        this.presenter = presenter;
        this.episodes = episodes;
        this.castSession = castSession;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EpisodeAdapter.AdActionHelper presenter = this.presenter;
        Episode episodes = this.episodes;
        CastSession castSession = this.castSession;
        int position = this.position;
        Objects.requireNonNull(presenter);
        // Only a non-empty URL overwrites AppConstants.lastUrl, so a source without one leaves the
        // previous source's value in place; the referer check below works the same way.
        if (episodes.getSources().get(i).getSourceUrl() != null && !episodes.getSources().get(i).getSourceUrl().isEmpty()){
            AppConstants.lastUrl = episodes.getSources().get(i).getSourceUrl();
        }
        if (episodes.getSources().get(i).getReferer() != null && !episodes.getSources().get(i).getReferer().isEmpty()){
            AppConstants.lastReferer = episodes.getSources().get(i).getReferer();
        }
        if (episodes.getSources().get(i).getEmbedType() == 1){
            Intent intent = new Intent(presenter.adapter.context, EmbedActivity.class);
            intent.putExtra("link", episodes.getSources().get(i).getLink());
            presenter.adapter.context.startActivity(intent);
        } else if (episodes.getSources().get(i).getExternalType() == 1){
            // Reads the cast session afresh from the context for the resolver callback, separately
            // from the castSession captured at construction.
            CastSession session = androidx.appcompat.DialogCastHelpers.currentCastSession(presenter.adapter.context);
            presenter.adapter.hostPicker = new HostPicker(presenter.adapter.context);

            // The HostPicker statics are set before resolve so the lookup uses them; being static,
            // they are shared by every HostPicker instance.
            if (presenter.adapter.settingsManager.getSettings().getHostsKey() != null && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(presenter.adapter.settingsManager)) {
                HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(presenter.adapter.settingsManager, presenter.adapter.hostPicker);
            }
            HostPicker.apiBaseUrl = AppConstants.BASE_URL;
            // The callback is attached before resolve starts, so results for source i reach
            // LinksResultCallback.
            presenter.adapter.hostPicker.callback = new LinksResultCallback(presenter,episodes,i,session);
            presenter.adapter.hostPicker.resolve(episodes.getSources().get(i).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            presenter.startCasting(episodes, castSession, episodes.getSources().get(i).getLink());
        } else if (presenter.adapter.settingsManager.getSettings().getPlayerMode() == 1) {
            final Dialog dialog = new Dialog(presenter.adapter.context);
            final WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            final LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
            final LinearLayout ixvaRiaLayout = dialog.findViewById(R.id.ixvariaPlayer);
            final LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);
            // Each option gets its own listener with source index i; the last one receives
            // position and i, which EpisodePlayClickListener takes as seasonPosition and source
            // position.
            vlcLayout.setOnClickListener(new ExternalPlayerClickListener(presenter,episodes,i,dialog,4));
            mxPlayerLayout.setOnClickListener(new DialogActionListener2(presenter,episodes,i,dialog,3));
            webCastLayout.setOnClickListener(new MediaOptionClickListener(presenter,episodes,i,dialog,2));
            ixvaRiaLayout.setOnClickListener(new EpisodePlayClickListener(presenter,episodes,position,i,dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            final Button close = dialog.findViewById(R.id.bt_close);
            androidx.mediarouter.media.r.l(dialog, 15, close, lp);

        } else {
            presenter.startPlayer(episodes,position,episodes.getSources().get(i).getLink(),episodes.getSources().get(i));
        }
    }
}
