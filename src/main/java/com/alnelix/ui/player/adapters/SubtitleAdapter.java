/*
 * Lists subtitles as plain text rows and, on a tap, fetches the chosen file on a background
 * thread, then loads it into IxvaRiaMainPlayer on the main thread. setData or setSubtitles must
 * run before a row is tapped, because select reads the player and context they store. The caller's
 * list is copied into the adapter's own list, so later edits to it show only after the next set
 * call.
 */
package com.alnelix.ui.player.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.substitles.Subtitle;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.utilities.SubtitleFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The player's subtitle list: one row per subtitle (its label); picking one downloads it
 * (unpacking a zip) and shows it on the playing video.
 */
public class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.ViewHolder> {

    public final List<Subtitle> subtitles = new ArrayList<>();
    public Context context;
    public IxvaRiaMainPlayer player;
    public MovieRankLongClickListener playerCallback;
    public MediaFactory mediaModel;
    /** The local file of the picked subtitle, once downloaded; the media is rebuilt with it. */
    public String subtitleUri;

    /**
     * A null list leaves the adapter empty instead of failing, and notifyDataSetChanged redraws
     * every row because the whole list may differ.
     */
    public void setSubtitles(List<Subtitle> list, IxvaRiaMainPlayer mainPlayer, Context context) {
        subtitles.clear();
        if (list != null) {
            subtitles.addAll(list);
        }
        this.player = mainPlayer;
        this.context = context;
        notifyDataSetChanged();
    }

    /**
     * The player doubles as the Context, so downloads go to the player activity's files folders.
     */
    public void setData(List<Subtitle> list, MovieRankLongClickListener playerCallback, IxvaRiaMainPlayer player) {
        this.playerCallback = playerCallback;
        setSubtitles(list, player, player);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are bare TextViews built in code, with 24 pixels of padding on each side.
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new ViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Subtitle subtitle = subtitles.get(position);
        // A null label falls back to getLang, so a subtitle with no label and lang "en" shows
        // "en".
        holder.label.setText(subtitle.getLabel() != null ? subtitle.getLabel() : subtitle.getLang());
        holder.label.setOnClickListener(v -> select(subtitle));
    }

    @Override
    public int getItemCount() {
        return subtitles.size();
    }

    /**
     * Downloads the subtitle off the main thread, then loads it into the player and names it in
     * the controls.
     */
    public void select(Subtitle subtitle) {
        // The player is read into a local first; a missing player or URL makes the tap do nothing.
        IxvaRiaMainPlayer target = player;
        if (target == null || subtitle.getUrl() == null) {
            return;
        }
        // getZip is an Integer: null or any value but 1 means a plain file.
        boolean zip = subtitle.getZip() != null && subtitle.getZip() == 1;
        // Prefers app-specific external storage and falls back to internal files when
        // getExternalFilesDir returns null.
        File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
        new DownloadCallback(this, subtitle, zip, dir).start();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleAdapter adapter;
        public final TextView label;

        public ViewHolder(SubtitleAdapter adapter, TextView label) {
            super(label);
            this.adapter = adapter;
            this.label = label;
        }
    }

    /**
     * Fetches one subtitle on its own thread and hands the file to the player on the main thread.
     */
    public static final class DownloadCallback extends Thread {
        public final SubtitleAdapter adapter;
        private final Subtitle subtitle;
        private final boolean zip;
        private final File dir;

        public DownloadCallback(SubtitleAdapter adapter, Subtitle subtitle, boolean zip, File dir) {
            this.adapter = adapter;
            this.subtitle = subtitle;
            this.zip = zip;
            this.dir = dir;
        }

        @Override
        public void run() {
            // Any exception from the fetch becomes a null file, so a failed download reaches the
            // user as the same toast as a rejected file.
            File file;
            try {
                file = SubtitleFetcher.fetch(subtitle.getUrl(), zip, subtitle.getType(), dir);
            } catch (Exception e) {
                file = null;
            }
            File result = file;
            IxvaRiaMainPlayer player = adapter.player;
            // Views may only be touched on the main thread, so the result is posted there. result
            // is a separate copy because the lambda cannot capture the reassigned file.
            player.runOnUiThread(() -> {
                // The label and visibility change only when loadSubtitle reports success.
                if (result != null && player.loadSubtitle(result.getAbsolutePath())) {
                    player.playerBindings.setSubtitleLabel(subtitle.getLabel());
                    player.playerBindings.setSubtitlesVisible(true);
                } else {
                    Toast.makeText(player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
