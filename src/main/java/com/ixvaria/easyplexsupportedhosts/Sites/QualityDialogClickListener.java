/*
 * Handles a pick in a quality dialog by starting a YouTube request for the chosen entry. The
 * constructor keeps the dialog's parallel labels and values arrays, together with the options list
 * and the host listener. Each click reads both arrays at the clicked position. It then queues a
 * YoutubeRequest whose two callback dispatchers wrap one new YoutubeQualityChoice.
 */
package com.ixvaria.easyplexsupportedhosts.Sites;

import android.content.Context;
import android.content.DialogInterface;

import com.alnelix.ui.animes.MultiCallbackDispatcher;
import com.alnelix.ui.downloadmanager.ui.browser.BrowserCallbackDispatcher;
import com.ixvaria.easyplexsupportedhosts.HostPicker;
import com.ixvaria.easyplexsupportedhosts.Sites.youtube.YoutubeRequest;
import com.ixvaria.easyplexsupportedhosts.callbacks.HostPickerItem;

import java.util.ArrayList;
import java.util.Objects;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final ArrayList options;
    public final CharSequence[] labels;
    public final HostPickerItem listener;
    public final YoutubeTaskParams holder;
    public final CharSequence[] values;

    public QualityDialogClickListener(YoutubeTaskParams holder, Context context, CharSequence[] labels, CharSequence[] values, ArrayList options, HostPickerItem listener) {
        this.holder = holder;
        this.context = context;
        this.labels = labels;
        this.values = values;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        YoutubeTaskParams holder = this.holder;
        Context context = this.context;
        CharSequence[] labels = this.labels;
        CharSequence[] values = this.values;
        ArrayList options = this.options;
        HostPickerItem listener = this.listener;
        // When no holder was supplied, this fails with NullPointerException before any lookup
        // takes place.
        Objects.requireNonNull(holder);
        // labels and values must both be longer than the clicked index, and their entries must be
        // Strings, or the lookup or the cast throws.
        String label = (String) labels[i];
        String value = (String) values[i];
        // The choice is given the values array, the clicked index, the options list and the
        // listener.
        YoutubeQualityChoice choice = new YoutubeQualityChoice(values, i, options, listener);
        // All clicks share one Volley request queue.
        HostPicker.requestQueue(context)
                .add(new YoutubeRequest(new MultiCallbackDispatcher(choice, 14),
                        new BrowserCallbackDispatcher(choice, 14), label, value));
    }
}
