/*
 * Handles a choice in a dialog and dispatches on kind. Kind 0 starts the chosen stream of a Media
 * for a search row, and any other kind forwards the click to TrackSelectionDialogBuilder.b. owner
 * and view are untyped, so kind must match their real types or the casts throw.
 */
package com.alnelix.ui.search;

import android.content.DialogInterface;

import com.alnelix.data.local.entity.Media;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.gms.cast.framework.Session;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object view;

    public StreamChoiceListener(Object owner, Object view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                final SearchAdapter.SearchAdapterHolder fragment = (SearchAdapter.SearchAdapterHolder) owner;
                final Media media = (Media) view;
                // which indexes media.getVideos() directly, so the dialog's items must be in that
                // list's order. The stream's own flags are checked first: external opens the link
                // outside, and multi-quality goes to the host path.
                if (media.getVideos().get(which).getExternal() == 1) {
                    fragment.openExternalPlayer(
                            media.getVideos().get(which).getLink());
                } else if (media.getVideos().get(which).getMultiQuality() == 1) {
                    fragment.playWithHost(
                            media, which, media.getVideos().get(which));
                } else {
                    Session mCastSession = androidx.appcompat.DialogCastHelpers.currentCastSession(
                            fragment.adapter.context);
                    if (mCastSession != null && mCastSession.isConnected()) {
                        fragment.castMedia(
                                media,
                                media.getVideos().get(which).getLink()
                        );
                    } else {
                        // Without a cast session, this setting decides: 1 plays with the host, and
                        // any other value downloads the stream. Multi-quality streams reach
                        // playWithHost whatever the setting is.
                        if (fragment.adapter.sessionManager.getSettings().getPlayWithHost()
                                == 1) {
                            fragment.playWithHost(
                                    media, which, media.getVideos().get(which));
                        } else {
                            fragment.downloadStream(
                                    media, which, media.getVideos().get(which));
                        }
                    }
                }
                break;
            default:
                TrackSelectionDialogBuilder.b(
                        (TrackSelectionDialogBuilder) owner,
                        (TrackSelectionView) view,
                        dialog,
                        which
                );
        }
    }
}
