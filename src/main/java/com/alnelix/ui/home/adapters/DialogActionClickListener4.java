/*
 * One click listener class serves many dialogs. The constructor stores an owner, a payload, an
 * item and a dialog as plain Objects, and onClick casts them according to actionType. Most cases
 * start playback through AppUtils or a view holder, using the payload URL, the first source URL or
 * the first episode, and then hide or dismiss the dialog. Case 4 posts a comment instead. Callers
 * must pass objects of the exact types the chosen case casts to, or onClick throws
 * ClassCastException.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Objects;

/** Click handler for dialog actions; actionType selects which owner and action apply. */
public final class DialogActionClickListener4 implements View.OnClickListener {
    public final int actionType;
    public final Object owner;
    public final Object item;
    public final Object payload;
    public final Object dialog;

    /**
     * The second argument is stored as payload and the third as item, so callers must follow this
     * order and not the field order.
     */
    public DialogActionClickListener4(Object feature, Object selectedItem, Object item, Object dialog, int type) {
        this.actionType = type;
        this.owner = feature;
        this.payload = selectedItem;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Values 0 to 7 have their own cases. Any other value falls to default, which expects a
        // HostResultCallback owner.
        switch (actionType) {
            case 0:
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) owner;
                String videoUrl = (String) payload;
                Media media = (Media) item;
                Dialog bottomDialog = (Dialog) dialog;
                // Plays the payload URL as the first episode of the first season. An empty seasons
                // or episodes list throws IndexOutOfBoundsException here.
                com.alnelix.util.AppUtils.playEpisode(holder.adapter.context, videoUrl,
                        media.getSeasons().get(0).getEpisodes().get(0), holder.adapter.sessionManager);
                // hide() keeps the dialog instance so it can be shown again, unlike dismiss() in
                // case 3.
                bottomDialog.hide();
                break;
            case 1:
                LinkSelectionCallback movieHolder = (LinkSelectionCallback) owner;
                ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> sources =
                        (ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource>) payload;
                Media mediaItem = (Media) item;
                Dialog dialogView = (Dialog) dialog;
                // Only the first source's URL is played, so the order of the list decides which
                // stream starts.
                com.alnelix.util.AppUtils.playEpisode(movieHolder.owner.adapter.context,
                        sources.get(0).url,
                        mediaItem.getSeasons().get(0).getEpisodes().get(0),
                        movieHolder.owner.adapter.sessionManager);
                dialogView.hide();
                break;
            case 2:
                LatestEpisodesAdapter.EpisodeViewHolder adConfigHolder = (LatestEpisodesAdapter.EpisodeViewHolder) owner;
                String streamUrl = (String) payload;
                LatestEpisodes latestEpisode = (LatestEpisodes) item;
                Dialog episodeDialog = (Dialog) dialog;
                LatestEpisodesAdapter adapter = adConfigHolder.adapter;
                // Latest episodes use playLatestEpisode with the episode object itself instead of
                // a media's first episode.
                com.alnelix.util.AppUtils.playLatestEpisode(adapter.context, streamUrl, latestEpisode, adapter.sessionManager);
                episodeDialog.hide();
                break;
            case 3:
                MovieNotificationLaunchActivity notificationActivity = (MovieNotificationLaunchActivity) owner;
                String streamLink = (String) payload;
                com.alnelix.data.model.stream.MediaStream streamItem = (com.alnelix.data.model.stream.MediaStream) item;
                Dialog streamDialog = (Dialog) dialog;
                // Playback uses the activity's own media and session manager fields, and the
                // dialog is dismissed rather than hidden.
                com.alnelix.util.AppUtils.playMedia(notificationActivity, streamLink,
                        notificationActivity.media, notificationActivity.sessionManager);
                streamDialog.dismiss();
                break;
            case 4:
                // Sends the typed comment for the serie, or asks the user to type one
                com.alnelix.ui.seriedetails.CommentsLoadSubscriber commentHolder = (com.alnelix.ui.seriedetails.CommentsLoadSubscriber) owner;
                EditText commentInput = (EditText) payload;
                Integer serieId = (Integer) item;
                RecyclerView recyclerView = (RecyclerView) dialog;
                // A null owner throws NullPointerException before any network call is made.
                Objects.requireNonNull(commentHolder);
                // Text that is empty after trimming, such as "   ", shows the toast and sends
                // nothing.
                if (commentInput.getText() != null && !commentInput.getText().toString().trim().isEmpty()) {
                    // The request runs on the io scheduler and its result comes back on the main
                    // thread to CommentPostSubscriber, which gets the input, the id and the list
                    // view.
                    commentHolder.parent.mediaRepository.apiService.addEpisodeComment(commentInput.getText().toString(),
                                    String.valueOf(serieId))
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new com.alnelix.ui.seriedetails.CommentPostSubscriber(commentHolder, commentInput, serieId, recyclerView));
                } else {
                    Toast.makeText(commentHolder.parent.context,
                            "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder historyHolder =
                        (WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder) owner;
                Media historyMedia = (Media) item;
                History historyItem = (History) payload;
                Dialog historyDialog = (Dialog) dialog;
                // Plays the link of the media's first video at index 0, with the history entry
                // passed along.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(historyHolder.viewHolder, historyMedia, 0,
                        historyItem, historyMedia.getVideos().get(0).getLink());
                historyDialog.hide();
                break;
            case 6:
                com.alnelix.ui.watchhistory.QualityResultCallback vHolder = (com.alnelix.ui.watchhistory.QualityResultCallback) owner;
                ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> vSources =
                        (ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource>) payload;
                com.alnelix.data.model.HomeContent vItem = (com.alnelix.data.model.HomeContent) item;
                Dialog vDialog = (Dialog) dialog;
                // This case and the next two differ only in how they reach the adapter. Each plays
                // the first source URL as the first episode of the HomeContent.
                com.alnelix.util.AppUtils.playEpisode(vHolder.owner.viewHolder.adapter.context,
                        vSources.get(0).url,
                        vItem.getEpisodes().get(0),
                        vHolder.owner.viewHolder.adapter.sessionManager);
                vDialog.hide();
                break;
            case 7:
                com.alnelix.ui.watchhistory.StreamResultCallback zHolder = (com.alnelix.ui.watchhistory.StreamResultCallback) owner;
                ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> zSources =
                        (ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource>) payload;
                com.alnelix.data.model.HomeContent zItem = (com.alnelix.data.model.HomeContent) item;
                Dialog zDialog = (Dialog) dialog;
                com.alnelix.util.AppUtils.playEpisode(zHolder.owner.viewHolder.adapter.context,
                        zSources.get(0).url,
                        zItem.getEpisodes().get(0),
                        zHolder.owner.viewHolder.adapter.sessionManager);
                zDialog.hide();
                break;
            default:
                com.alnelix.ui.watchhistory.HostResultCallback cHolder = (com.alnelix.ui.watchhistory.HostResultCallback) owner;
                ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource> cSources =
                        (ArrayList<com.ixvaria.easyplexsupportedhosts.Model.VideoSource>) payload;
                com.alnelix.data.model.HomeContent cItem = (com.alnelix.data.model.HomeContent) item;
                Dialog cDialog = (Dialog) dialog;
                com.alnelix.util.AppUtils.playEpisode(cHolder.dialogHolder.viewHolder.adapter.context,
                        cSources.get(0).url,
                        cItem.getEpisodes().get(0),
                        cHolder.dialogHolder.viewHolder.adapter.sessionManager);
                cDialog.hide();
                break;
        }
    }

    /**
     * Watch-history shortcut that fixes actionType at 5, matching the casts in that case.
     */
    public DialogActionClickListener4(WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryItemHolder historyHolder, Media media,
            History history, Dialog dialog) {
        this.actionType = 5;
        this.owner = historyHolder;
        this.item = media;
        this.payload = history;
        this.dialog = dialog;
    }
}
