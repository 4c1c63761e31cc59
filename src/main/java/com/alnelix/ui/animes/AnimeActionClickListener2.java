/*
 * Runs one of nine click actions, chosen by the integer type given at construction. Types 0 and 5
 * post the text typed into an EditText as a comment. The other types start playback of a resolved
 * stream or episode and then hide the dialog that offered it. The four Object fields are untyped
 * slots that each branch casts to the types it expects, so the constructor arguments must match
 * the branch that type selects, or onClick throws ClassCastException.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.HostsResultCallback;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.watchhistory.HostResultCallback;
import com.alnelix.ui.watchhistory.StreamResultCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

/**
 * Click listener shared by several screens; {@code type} selects which action runs.
 */
public final class AnimeActionClickListener2 implements View.OnClickListener {

    /**
     * For the comment branches this holds the RecyclerView handed to the result observer; for
     * every playback branch it holds the Dialog to hide.
     */
    public final Object target;
    /**
     * The object that supplies context, session manager or repository: an activity, a view holder
     * or a host-resolution callback, depending on type.
     */
    public final Object host;
    /**
     * Holds the comment EditText, the list of resolved VideoSource entries, or the LatestEpisodes
     * or HomeContent to play, depending on type.
     */
    public final Object input;
    /**
     * Holds the string sent along with the comment text, the Media, LatestEpisodes, History or
     * HomeContent being played, or for type 4 the stream URL itself.
     */
    public final Object item;
    /**
     * Values 0 to 7 have their own case; 8 and above, and any negative value, fall through to the
     * default branch.
     */
    public final int type;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.host;
                EditText editText = (EditText) this.input;
                String str = (String) this.item;
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Only zero-length text is rejected, so the network call is skipped and the
                // type_comment toast is shown instead. Text made only of spaces still gets posted.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    MediaRepository mediaRepository = animeDetailsActivity.mediaRepository;
                    String obj = editText.getText().toString();
                    // The request is subscribed on the io scheduler and observed on the Android
                    // main thread, so CommentPostObserver receives its result where it may update
                    // the EditText and RecyclerView it was given.
                    mediaRepository.userApiService.addAnimeMediaComment(obj, str).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentPostObserver(animeDetailsActivity, editText, str, recyclerView));
                    return;
                }
                AppUtils.showToast(animeDetailsActivity.getApplicationContext(), animeDetailsActivity.getString(R.string.type_comment));
                return;
            case 1:
                HostsResultCallback latestEpisodeStreamCallback = (HostsResultCallback) this.host;
                ArrayList arrayList = (ArrayList) this.input;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog dialog = (Dialog) this.target;
                // Only the first resolved source is played, so an empty list throws
                // IndexOutOfBoundsException here. Context and session manager come from the
                // adapter reached through the callback's host.
                AppUtils.playLatestEpisode(latestEpisodeStreamCallback.host.adapter.context, ((VideoSource) arrayList.get(0)).url, latestEpisodes, latestEpisodeStreamCallback.host.adapter.sessionManager);
                // The dialog is hidden only after playback has been started, so it stays up if the
                // call above throws.
                dialog.hide();
                return;
            case 2:
                EpisodeClickAdapterHolder serieStreamCallback = (EpisodeClickAdapterHolder) this.host;
                ArrayList arrayList2 = (ArrayList) this.input;
                Media media = (Media) this.item;
                Dialog dialog2 = (Dialog) this.target;
                // Plays the first episode of the first season with the first source URL. Cases 2
                // and 3 cast host to the same holder type and run the same code.
                AppUtils.playEpisode(serieStreamCallback.enclosing.adapter.context, ((VideoSource) arrayList2.get(0)).url, media.getSeasons().get(0).getEpisodes().get(0), serieStreamCallback.enclosing.adapter.sessionManager);
                dialog2.hide();
                return;
            case 3:
                FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder episodeClickAdapterHolder = (FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder) this.host;
                ArrayList arrayList3 = (ArrayList) this.input;
                Media media2 = (Media) this.item;
                Dialog dialog3 = (Dialog) this.target;
                AppUtils.playEpisode(episodeClickAdapterHolder.enclosing.adapter.context, ((VideoSource) arrayList3.get(0)).url, media2.getSeasons().get(0).getEpisodes().get(0), episodeClickAdapterHolder.enclosing.adapter.sessionManager);
                dialog3.hide();
                return;
            case 4:
                LatestEpisodesAdapter.EpisodeViewHolder adConfig2 = (LatestEpisodesAdapter.EpisodeViewHolder) this.host;
                String str2 = (String) this.item;
                // This type already carries the chosen URL in item, so no source list is indexed.
                // Note that input and item hold the opposite kinds of value compared with case 1.
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.input;
                Dialog dialog4 = (Dialog) this.target;
                LatestEpisodesAdapter latestEpisodesAdapter = adConfig2.adapter;
                AppUtils.playLatestEpisode(latestEpisodesAdapter.context, str2, latestEpisodes2, latestEpisodesAdapter.sessionManager);
                dialog4.hide();
                return;
            case 5:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.host;
                EditText editText2 = (EditText) this.input;
                String str3 = (String) this.item;
                RecyclerView recyclerView2 = (RecyclerView) this.target;
                if (!TextUtils.isEmpty(editText2.getText().toString())) {
                    MediaRepository mediaRepository2 = serieDetailsActivity.mediaRepository;
                    String obj2 = editText2.getText().toString();
                    // Same flow as case 0, but against addSeriesComment, with the series screen's
                    // CommentSendObserver handling the response.
                    mediaRepository2.userApiService.addSeriesComment(obj2, str3).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new com.alnelix.ui.seriedetails.CommentSendObserver(serieDetailsActivity, editText2, str3, recyclerView2));
                    return;
                }
                AppUtils.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.type_comment));
                return;
            case 6:
                WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction watchHistoryEpisodeAction = (WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction) this.host;
                HomeContent homeContent = (HomeContent) this.input;
                History history = (History) this.item;
                Dialog dialog5 = (Dialog) this.target;
                // Both the episode and the link come from HomeContent: the first video of the
                // first episode, passed with index 0. History is forwarded unchanged to
                // playStream.
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(watchHistoryEpisodeAction.viewHolder, homeContent, history, 0, homeContent.getEpisodes().get(0).getVideos().get(0).getLink());
                dialog5.hide();
                return;
            case 7:
                StreamResultCallback streamResultCallback = (StreamResultCallback) this.host;
                ArrayList arrayList4 = (ArrayList) this.input;
                HomeContent homeContent2 = (HomeContent) this.item;
                Dialog dialog6 = (Dialog) this.target;
                // Context and session manager are reached through the callback's owner, then its
                // view holder, then the adapter.
                AppUtils.playEpisode(streamResultCallback.owner.viewHolder.adapter.context, ((VideoSource) arrayList4.get(0)).url, homeContent2.getEpisodes().get(0), streamResultCallback.owner.viewHolder.adapter.sessionManager);
                dialog6.hide();
                return;
            default:
                HostResultCallback hostResultCallback = (HostResultCallback) this.host;
                ArrayList arrayList5 = (ArrayList) this.input;
                HomeContent homeContent3 = (HomeContent) this.item;
                Dialog dialog7 = (Dialog) this.target;
                // Same as case 7, but reached through HostResultCallback's dialogHolder. Because
                // any unmatched type lands here, a wrong type usually surfaces as a
                // ClassCastException on the first cast of this branch.
                AppUtils.playEpisode(hostResultCallback.dialogHolder.viewHolder.adapter.context, ((VideoSource) arrayList5.get(0)).url, homeContent3.getEpisodes().get(0), hostResultCallback.dialogHolder.viewHolder.adapter.sessionManager);
                dialog7.hide();
                return;
        }
    }

    /**
     * Sets type 4 and stores the URL in item and the LatestEpisodes in input, the pairing that
     * case 4 reads back.
     */
    public AnimeActionClickListener2(LatestEpisodesAdapter.EpisodeViewHolder adConfig2, String str, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.type = 4;
        this.host = adConfig2;
        this.item = str;
        this.input = latestEpisodes;
        this.target = dialog;
    }

    /**
     * Argument order is host, input, item, target, then type, which is not the field declaration
     * order. Callers must pass values in this order for the casts in onClick to succeed.
     */
    public AnimeActionClickListener2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.type = i;
        this.host = obj;
        this.input = obj2;
        this.item = obj3;
        this.target = obj4;
    }
}
