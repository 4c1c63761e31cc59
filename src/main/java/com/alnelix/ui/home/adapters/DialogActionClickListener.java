/*
 * Starts playback from the entry a user picks in a host or stream selection dialog. One class
 * serves many callers: the action code decides how the untyped holder, data and item fields are
 * cast, which URL is taken and which play routine receives it. In most branches the URL is the
 * VideoSource at position in the data list, and the dialog is hidden after the call; action 8
 * leaves it open when there are no episodes. The three constructors differ only in parameter
 * order, so each caller must pass the types its action expects or the casts in onClick throw.
 */
package com.alnelix.ui.home.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.episode.Episode;
import com.alnelix.data.model.episode.EpisodeSource;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.serie.Season;
import com.alnelix.data.model.stream.MediaStream;
import com.alnelix.ui.manager.SessionManager;
import com.alnelix.ui.search.SearchAdapter;
import com.alnelix.ui.search.HostLinkCallback;
import com.alnelix.ui.seriedetails.HostSelectionListener;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.watchhistory.HostResultCallback;
import com.alnelix.ui.watchhistory.StreamResultCallback;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.ixvaria.easyplexsupportedhosts.Model.VideoSource;

import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; codes 0 to 11 have their own case and any other value goes to
     * the default branch.
     */
    public final int action;
    public final Object holder;
    public final Object data;
    /**
     * Index into the host list, the first episode's videos or the media's streams, depending on
     * action; it must be in range for that list or get throws.
     */
    public final int position;
    public final Object item;
    public final Dialog dialog;

    public DialogActionClickListener(Object holder, Object data, int position, Object item, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.data = data;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // action tells which caller created this listener and how holder, data and item are typed
        switch (action) {
            // Action 0: data is a list of VideoSource, and the one at position is played as the
            // latest episode with the host adapter's context and session.
            case 0:
                final HostsResultCallback episodeAdapter2 = (HostsResultCallback) this.holder;
                final ArrayList list = (ArrayList) this.data;
                final int position = this.position;
                final LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                final Dialog dialog = this.dialog;
                AppUtils.playLatestEpisode(episodeAdapter2.host.adapter.context, ((VideoSource) list.get(position)).url, latestEpisodes, episodeAdapter2.host.adapter.sessionManager);
                dialog.hide();
                break;
            // Action 1 takes the URL from the video at position in the home content's first
            // episode, so that episode list must not be empty.
            case 1:
                final EpisodeClickObserver episodeListHolder2 = (EpisodeClickObserver) this.holder;
                final HomeContent homeContent = (HomeContent) this.data;
                final int position2 = this.position;
                final LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.item;
                final Dialog dialog2 = this.dialog;
                AppUtils.playLatestEpisode(episodeListHolder2.holder.adapter.context, homeContent.getEpisodes().get(0).getVideos().get(position2).getLink(), latestEpisodes2, episodeListHolder2.holder.adapter.sessionManager);
                dialog2.hide();
                break;
            // Action 2 takes the same inputs as action 0 but sends the URL to the episode holder's
            // stream loader instead of playing it directly.
            case 2:
                final HostsResultCallback streamCallback = (HostsResultCallback) this.holder;
                final LatestEpisodes latestEpisodes3 = (LatestEpisodes) this.item;
                final ArrayList list3 = (ArrayList) this.data;
                final int position3 = this.position;
                final Dialog dialog3 = this.dialog;
                LatestEpisodesAdapter.EpisodeViewHolder.onLoadStream(streamCallback.host, latestEpisodes3, ((VideoSource) list3.get(position3)).url);
                dialog3.hide();
                break;
            // Action 3 always plays the first VideoSource, whatever position is; position indexes
            // the media's streams instead, so it must be below that stream count or get throws.
            case 3:
                final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder homeRowHolder2 = (FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder) this.holder;
                final ArrayList list4 = (ArrayList) this.data;
                final Media media3 = (Media) this.item;
                final int position4 = this.position;
                final Dialog dialog4 = this.dialog;
                final Context context = homeRowHolder2.enclosing.adapter.context;
                final String url = ((VideoSource) list4.get(0)).url;
                final SessionManager manager = homeRowHolder2.enclosing.adapter.sessionManager;
                final MediaStream stream = (MediaStream) media3.getStreams().get(position4);
                AppUtils.playMedia(context, url, media3, manager);
                dialog4.hide();
                break;
            // Actions 4 and 5 run the same steps: the chosen host URL plays the first episode of
            // the media's first season, so both lists must be non-empty.
            case 4:
                final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder homeCardHolder3 = (FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder) this.holder;
                final ArrayList list5 = (ArrayList) this.data;
                final int position5 = this.position;
                final Media media4 = (Media) this.item;
                final Dialog dialog5 = this.dialog;
                AppUtils.playEpisode(homeCardHolder3.enclosing.adapter.context, ((VideoSource) list5.get(position5)).url, ((Season) media4.getSeasons().get(0)).getEpisodes().get(0), homeCardHolder3.enclosing.adapter.sessionManager);
                dialog5.hide();
                break;
            case 5:
                final FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder playHandler = (FeaturedAdapter.FeaturedViewHolder.EpisodeClickAdapterHolder) this.holder;
                final ArrayList list6 = (ArrayList) this.data;
                final int position6 = this.position;
                final Media media5 = (Media) this.item;
                final Dialog dialog6 = this.dialog;
                AppUtils.playEpisode(playHandler.enclosing.adapter.context, ((VideoSource) list6.get(position6)).url, ((Season) media5.getSeasons().get(0)).getEpisodes().get(0), playHandler.enclosing.adapter.sessionManager);
                dialog6.hide();
                break;
            // Action 6 passes the media, the chosen host URL and the media's getTmdbId value to
            // the search fragment's playEpisode.
            case 6:
                final HostLinkCallback searchHostHolder = (HostLinkCallback) this.holder;
                final Media media6 = (Media) this.item;
                final ArrayList list7 = (ArrayList) this.data;
                final int position7 = this.position;
                final Dialog dialog7 = this.dialog;
                searchHostHolder.fragment.playEpisode(media6, ((VideoSource) list7.get(position7)).url, media6.getTmdbId());
                dialog7.hide();
                break;
            // Action 7 follows action 3 for search results: the first host URL is played and
            // position indexes the media's streams.
            case 7:
                final SearchAdapter.SearchAdapterHolder.ItemPlayHandler searchPlayHandler = (SearchAdapter.SearchAdapterHolder.ItemPlayHandler) this.holder;
                final ArrayList list8 = (ArrayList) this.data;
                final Media media7 = (Media) this.item;
                final int position8 = this.position;
                final Dialog dialog8 = this.dialog;
                final Context context2 = searchPlayHandler.holder.adapter.context;
                final String url2 = ((VideoSource) list8.get(0)).url;
                final SessionManager manager2 = searchPlayHandler.holder.adapter.sessionManager;
                final MediaStream stream2 = (MediaStream) media7.getStreams().get(position8);
                AppUtils.playMedia(context2, url2, media7, manager2);
                dialog8.hide();
                break;
            // Action 8 reads the home content from item, not data; with no episodes nothing plays
            // and the dialog stays visible.
            case 8:
                final HostSelectionListener hostSelection = (HostSelectionListener) this.holder;
                final HomeContent homeContent2 = (HomeContent) this.item;
                final ArrayList list9 = (ArrayList) this.data;
                final int position9 = this.position;
                final Dialog dialog9 = this.dialog;
                if (!homeContent2.getEpisodes().isEmpty()) {
                    AppUtils.playEpisode(hostSelection.callback.activity, ((VideoSource) list9.get(position9)).url, homeContent2.getEpisodes().get(0), hostSelection.callback.activity.settingsManager);
                    dialog9.hide();
                }
                break;
            // Action 9: holder is the streaming activity, data the media and item the URL string,
            // and the media's getHls value goes along to playMedia.
            case 9:
                final StreamingetailsActivity activity = (StreamingetailsActivity) this.holder;
                final Media streamMedia = (Media) this.data;
                final String s = (String) this.item;
                final int position10 = this.position;
                final Dialog dialog10 = this.dialog;
                final int requestCode = StreamingetailsActivity.DEFAULT_INDEX;
                activity.playMedia(streamMedia, s, streamMedia.getHls());
                dialog10.hide();
                break;
            // Action 10 hands the history entry and position to the watch history holder's
            // playStream, along with the link of the video at position in the first episode.
            case 10:
                final WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction watchHistoryEpisodeAction = (WatchHistoryAdapter.WatchHistoryViewHolder.WatchHistoryEpisodeAction) this.holder;
                final HomeContent historyContent = (HomeContent) this.data;
                final History history = (History) this.item;
                final int position11 = this.position;
                final Dialog dialog11 = this.dialog;
                WatchHistoryAdapter.WatchHistoryViewHolder.playStream(watchHistoryEpisodeAction.viewHolder, historyContent, history, position11, historyContent.getEpisodes().get(0).getVideos().get(position11).getLink());
                dialog11.hide();
                break;
            // Action 11 plays the chosen host URL as the first episode of the home content.
            case 11:
                final StreamResultCallback streamResultCallback = (StreamResultCallback) this.holder;
                final ArrayList hosts = (ArrayList) this.data;
                final int position12 = this.position;
                final HomeContent home2 = (HomeContent) this.item;
                final Dialog dialog12 = this.dialog;
                AppUtils.playEpisode(streamResultCallback.owner.viewHolder.adapter.context, ((VideoSource) hosts.get(position12)).url, home2.getEpisodes().get(0), streamResultCallback.owner.viewHolder.adapter.sessionManager);
                dialog12.hide();
                break;
            // Any other code runs the same steps as action 11 but reaches the adapter through the
            // host result callback's dialog holder.
            default:
                final HostResultCallback hostResultCallback = (HostResultCallback) this.holder;
                final ArrayList ixvaRiaSupportedHosts2 = (ArrayList) this.data;
                final int position13 = this.position;
                final HomeContent homeContent3 = (HomeContent) this.item;
                final Dialog dialog13 = this.dialog;
                AppUtils.playEpisode(hostResultCallback.dialogHolder.viewHolder.adapter.context, ((VideoSource) ixvaRiaSupportedHosts2.get(position13)).url, homeContent3.getEpisodes().get(0), hostResultCallback.dialogHolder.viewHolder.adapter.sessionManager);
                dialog13.hide();
                break;
        }
    }

    /**
     * Fills the same fields as the first constructor, taking item before position.
     */
    public DialogActionClickListener(Object holder, Object data, Object item, int position, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.data = data;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Takes item before data and requires data to be an ArrayList at compile time.
     */
    public DialogActionClickListener(Object holder, Object item, ArrayList data, int position, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }
}
