/*
 * Handles a tap on a dialog button for one episode, choosing its action by the kind value set at
 * construction. Kind 0 starts the presenter's player on the episode's first source and hides the
 * dialog; every other kind asks the presenter to show an ad for the episode and dismisses the
 * dialog.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.alnelix.data.model.episode.Episode;

import java.util.Objects;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 plays directly, and any other value takes the ad path.
     */
    public final int kind;
    public final EpisodeAdapter.AdActionHelper presenter;
    public final Episode episodes;
    public final int position;
    public final Dialog dialog;

    public DialogButtonClickListener(EpisodeAdapter.AdActionHelper presenter, Episode episodes, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.episodes = episodes;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                EpisodeAdapter.AdActionHelper presenter = this.presenter;
                Episode episodes = this.episodes;
                int position = this.position;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(presenter);
                // Uses source index 0, so the episode needs at least one source or get(0) throws.
                presenter.startPlayer(episodes, position, episodes.getSources().get(0).getLink(), episodes.getSources().get(0));
                dialog.hide();
                return;
            }
            default: {
                EpisodeAdapter.AdActionHelper presenter = this.presenter;
                Episode episodes = this.episodes;
                int position = this.position;
                Dialog dialog = this.dialog;
                presenter.showAd(episodes, position);
                dialog.dismiss();
                return;
            }
        }
    }
}
