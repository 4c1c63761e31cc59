/*
 * Starts playback of the first resolved video source and then hides the dialog it was shown in.
 * The kind code fixed at construction decides how owner and item are cast and which playback call
 * runs: 0 plays an Episode, 1 plays the first episode of a Media's first season, and 2 or any
 * other value plays a LatestEpisodes entry. Each branch reaches a context and a settings or
 * session manager through its owner, and every branch reads sources.get(0), so the list must hold
 * at least one entry.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.seriedetails.StreamSourcesCallback;
import com.alnelix.util.AppUtils;

import java.util.ArrayList;

public final class DialogDismissListener4 implements View.OnClickListener {
    public final Object item;
    public final Object owner;
    public final ArrayList sources;
    public final Dialog dialog;
    /**
     * Selects the branch in onClick; owner and item must be the types that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                EpisodeHostCallback owner0 = (EpisodeHostCallback) this.owner;
                ArrayList sources = this.sources;
                Episode item = (Episode) this.item;
                Dialog dialog = this.dialog;
                AppUtils.playEpisode(owner0.holder.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, item, owner0.holder.adapter.settingsManager);
                // Dialog.hide() only hides the window; the dialog is not dismissed, so its dismiss
                // listeners do not run.
                dialog.hide();
                return;
            }
            case 1: {
                EpisodeClickAdapterHolder owner1 = (EpisodeClickAdapterHolder) this.owner;
                ArrayList sources = this.sources;
                Media item = (Media) this.item;
                Dialog dialog = this.dialog;
                // Requires the Media to have at least one season holding at least one episode; an
                // empty list at either level throws IndexOutOfBoundsException.
                AppUtils.playEpisode(owner1.enclosing.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, item.getSeasons().get(0).getEpisodes().get(0), owner1.enclosing.adapter.sessionManager);
                dialog.hide();
                return;
            }
            case 2: {
                HostsResultCallback owner2 = (HostsResultCallback) this.owner;
                ArrayList sources = this.sources;
                LatestEpisodes item = (LatestEpisodes) this.item;
                Dialog dialog = this.dialog;
                AppUtils.playLatestEpisode(owner2.host.adapter.context, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources.get(0)).url, item, owner2.host.adapter.sessionManager);
                dialog.hide();
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, and the owner's activity itself serves
            // as the context.
            default: {
                StreamSourcesCallback owner = (StreamSourcesCallback) this.owner;
                ArrayList sources1 = this.sources;
                LatestEpisodes item1 = (LatestEpisodes) this.item;
                Dialog dialog1 = this.dialog;
                AppUtils.playLatestEpisode(owner.activity, ((com.ixvaria.easyplexsupportedhosts.Model.VideoSource) sources1.get(0)).url, item1, owner.activity.settingsManager);
                dialog1.hide();
                return;
            }
        }
    }

    public DialogDismissListener4(Object owner, ArrayList sources, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sources = sources;
        this.item = item;
        this.dialog = dialog;
    }
}
