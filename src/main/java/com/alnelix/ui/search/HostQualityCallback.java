/*
 * Receives the host picker's result for an episode and turns it into playback, the same way the
 * movie callback in this package does. It ends in playEpisode instead and hands a dialog choice to
 * the animes StreamChoiceListener. A true flag with a list opens a cancelable, themed quality
 * dialog, and a true flag with a null list shows a "NULL" toast. A false flag uses the first
 * source directly, casting or playing it, and picker errors show an "Error" toast.
 */
package com.alnelix.ui.search;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class HostQualityCallback implements HostPicker.HostPickerItem {

    /**
     * Both fields are fixed at construction: the holder gives the context and does the playback,
     * and media is passed on with every chosen stream.
     */
    public final SearchAdapter.SearchAdapterHolder fragment;
    public final Media media;

    public HostQualityCallback(SearchAdapter.SearchAdapterHolder fragment, Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void onResult(
            ArrayList<VideoSource> list, boolean aBoolean) {
        // One dialog item is made per source, labelled by its label and kept in list order.
        // animes StreamChoiceListener (selector 4) gets that same list, so a chosen index maps straight back to it.
        if (aBoolean) {
            if (list != null) {
                final CharSequence[] choiceList = new CharSequence[list.size()];

                for (int i = 0; i < list.size(); i++) {
                    choiceList[i] = list.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        fragment.adapter.context, R.style.MyAlertDialogTheme);
                // The dialog is built on the adapter's context with MyAlertDialogTheme;
                // setCancelable(true) lets back or an outside tap close it without calling the
                // item listener.
                builder.setTitle(fragment.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(
                        choiceList,
                        new com.alnelix.ui.animes.StreamChoiceListener(this, media, list, 4));
                builder.show();
            } else {
                Toast.makeText(
                        fragment.adapter.context,
                        "NULL",
                        Toast.LENGTH_SHORT
                )
                        .show();
            }
        } else {
            // When a cast session is connected, list.get(0).url is cast. Otherwise it is played, so
            // list needs at least one entry.
            Session mCastSession = androidx.appcompat.DialogCastHelpers.currentCastSession(
                    fragment.adapter.context);
            if (mCastSession != null && mCastSession.isConnected()) {
                fragment.castMedia(
                        media,
                        list.get(0).url
                );
            } else {
                // The episode is played with the media's own play option, not with one chosen in
                // this callback.
                fragment.playEpisode(
                        media,
                        list.get(0).url,
                        media.getPlayOption()
                );
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(
                fragment.adapter.context,
                "Error",
                Toast.LENGTH_SHORT
        )
                .show();
    }
}
