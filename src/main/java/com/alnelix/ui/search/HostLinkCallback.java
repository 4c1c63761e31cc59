/*
 * Receives the host picker's result for a movie and turns it into playback. When the flag is true,
 * the sources are offered in a themed dialog, and the choice goes to StreamPickerClickListener
 * with this callback, the media and the same list. When the flag is false, the first source's URL
 * is cast if a cast session is connected, and otherwise it is played as a movie link with the
 * media's play option. Picker errors and a null list each end in a short toast.
 */
package com.alnelix.ui.search;

import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.ui.home.adapters.StreamPickerClickListener;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

public final class HostLinkCallback implements HostPicker.HostPickerItem {

    /**
     * The holder's adapter supplies the context, and the holder does the casting and playback;
     * media is the title that every result refers to.
     */
    public final SearchAdapter.SearchAdapterHolder fragment;
    public final Media media;

    public HostLinkCallback(SearchAdapter.SearchAdapterHolder fragment, Media media) {
        this.fragment = fragment;
        this.media = media;
    }

    @Override
    public void onResult(
            ArrayList<VideoSource> list, boolean aBoolean) {
        if (aBoolean) {
            if (list != null) {
                // Dialog labels follow list order, so the index StreamPickerClickListener receives
                // points back into the same list.
                final CharSequence[] choiceList = new CharSequence[list.size()];

                for (int i = 0; i < list.size(); i++) {
                    choiceList[i] = list.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                        fragment.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(fragment.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(
                        choiceList,
                        new StreamPickerClickListener(
                                this, media, list));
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
            // This path reads only list.get(0), so list must be non-null and hold at least one
            // entry.
            Session mCastSession = androidx.appcompat.DialogCastHelpers.currentCastSession(
                    fragment.adapter.context);
            if (mCastSession != null && mCastSession.isConnected()) {

                fragment.castMedia(
                        media,
                        list.get(0).url
                );
            } else {
                fragment.playMovieLink(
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
