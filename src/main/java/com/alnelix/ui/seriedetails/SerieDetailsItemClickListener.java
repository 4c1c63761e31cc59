/*
 * Handles a pick from a list dialog in two shapes chosen by kind, with its four untyped fields
 * cast differently for each kind. Kind 0 treats them as a load callback, home content, history and
 * media. It routes the picked source of the content's first episode to an embed view, a HostPicker
 * lookup, a cast session, a bottom dialog of players or direct streaming. Any other kind treats
 * them as a context, a string, a list of VideoSource and another string, and opens the player on
 * the picked entry's URL.
 */
package com.alnelix.ui.seriedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.ui.animes.AnimeCloseDialogListener;
import com.alnelix.ui.animes.EpisodeDialogClickListener;
import com.alnelix.ui.downloadmanager.ui.main.PlayerOptionClickListener;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.search.DialogChoiceClickListener;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;
import java.util.Objects;

public final class SerieDetailsItemClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Fields are cast when clicked, not when built: a field whose type does not match the kind
     * throws ClassCastException inside onClick.
     */
    public final Object target;
    public final Object payload;
    public final Object history;
    public final Object media;

    public SerieDetailsItemClickListener(Object target, Object payload, Object history, Object media, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                SerieDetailsActivity.SerieDetailsLoadCallback callback = (SerieDetailsActivity.SerieDetailsLoadCallback) this.target;
                HomeContent homeContent = (HomeContent) this.payload;
                History history = (History) this.history;
                Media media = (Media) this.media;
                Objects.requireNonNull(callback);
                // Only the first episode of the content is used, and the click index i picks its
                // source, so the content needs an episode with at least i+1 sources.
                if (homeContent.getEpisodes().get(0).getSources().get(i).getEmbedType() == 1) {
                    Intent intent = new Intent(callback.activity, EmbedActivity.class);
                    intent.putExtra("link", homeContent.getEpisodes().get(0).getSources().get(i).getLink());
                    callback.activity.startActivity(intent);
                } else if (homeContent.getEpisodes().get(0).getSources().get(i).getExternalType() == 1) {
                    callback.activity.hostPicker = new HostPicker(callback.activity);
                    HostPicker hostPicker = callback.activity.hostPicker;
                    // StreamLinksCallback receives the resolved links together with the same
                    // content, history and media, so those travel on to playback.
                    hostPicker.callback = new StreamLinksCallback(callback,homeContent,history,media);
                    hostPicker.resolve(homeContent.getEpisodes().get(0).getSources().get(i).getLink());
                } else {
                    // Casting is tried only after the embed and external checks fail, and it uses
                    // the activity's current cast session.
                    Session session = callback.activity.castSession;
                    if (session != null && session.isConnected()) {
                        callback.castLink(homeContent, homeContent.getEpisodes().get(0).getSources().get(i).getLink());
                    } else if (callback.activity.settingsManager.getSettings().getPlayerMode() == 1) {
                        final Dialog dialog = new Dialog(callback.activity);
                        final WindowManager.LayoutParams lp = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                        final LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
                        final LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
                        final LinearLayout ixvaRiaLayout = dialog.findViewById(R.id.ixvariaPlayer);
                        // Three options are wired here; the first two get the source index i,
                        // while the third gets history and media instead of an index.
                        vlcLayout.setOnClickListener(new DialogChoiceClickListener(callback, homeContent, i, dialog, 1));
                        mxPlayerLayout.setOnClickListener(new EpisodeDialogClickListener(callback, homeContent, i, dialog, 1));
                        ixvaRiaLayout.setOnClickListener(new PlayerOptionClickListener(callback, history, homeContent, media, dialog, 2));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        final Button close = dialog.findViewById(R.id.bt_close);
                        close.setOnClickListener(new AnimeCloseDialogListener(dialog, 12));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    } else {
                        // Fallback when no cast session is connected and the player mode is not 1:
                        // streams the content directly with its history and media.
                        SerieDetailsActivity.openStreams(callback.activity, history, homeContent, media);
                    }
                }
                return;
            }
            default:
                // Example: for a non-zero kind with a list of three VideoSource entries and i = 2,
                // the third entry's url is opened, with the two string fields passed alongside.
                AppUtils.openPlayer((Context) this.target,(String) this.payload,((ArrayList<VideoSource>) this.history).get(i).url,(String) this.media);
                return;
        }
    }
}
