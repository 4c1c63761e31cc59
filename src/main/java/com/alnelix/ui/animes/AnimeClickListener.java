/*
 * Routes a click to an action chosen by the integer id fixed at construction, casting the receiver
 * and argument fields to the types that id expects. Ids 0 to 14 each select an action, and any
 * other id falls to a default delegate. Several cases open a details, settings or streaming screen
 * with a Media under the "movie" extra. Others look a title up through a repository on the io
 * scheduler and hand the result to an observer bound to the view holder. Case 0 toggles a
 * favourite on the server or in local storage, cases 6 and 12 choose between an external viewer,
 * host resolution, a dialog, a direct download or in-player playback, and case 9 asks before
 * deleting history. A receiver or argument of the wrong type for the id throws ClassCastException
 * only when the click happens.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnelix.R;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.data.model.media.MediaFactory;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.data.repository.FavoritesRepository;
import com.alnelix.ui.downloadmanager.ui.main.ActionClickListener;
import com.alnelix.ui.downloadmanager.ui.settings.sections.AddToWatchlistTask;
import com.alnelix.ui.home.DialogClickListener;
import com.alnelix.ui.home.DialogClickListener;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.FeaturedObserver;
import com.alnelix.ui.home.adapters.LatestEpisodesAdapter;
import com.alnelix.ui.home.adapters.MediaAdapter;
import com.alnelix.ui.home.adapters.MediaGenreAdapter;
import com.alnelix.ui.home.adapters.SerieDetailsObserver2;
import com.alnelix.ui.home.adapters.SerieDetailsObserver;
import com.alnelix.ui.home.adapters.TopMediaAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter;
import com.alnelix.ui.moviedetails.adapters.MovieStreamDialogCallback;
import com.alnelix.ui.moviedetails.adapters.StreamResolveCallback;
import com.alnelix.ui.mylist.AnimeDetailsObserver;
import com.alnelix.ui.mylist.MediaListAdapter;
import com.alnelix.ui.mylist.OpenSerieDetailsObserver;
import com.alnelix.ui.mylist.SeriesAdapter;
import com.alnelix.ui.mylist.StreamListAdapter;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.EmbedActivity;
import com.alnelix.ui.player.adapters.HostLinkCallback;
import com.alnelix.ui.player.adapters.PlayerMediaAdapter;
import com.alnelix.ui.player.adapters.StreamListAdapter2;
import com.alnelix.ui.player.bindings.PlayerBindings;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingPosterAdapter;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.AnimeViewModel;
import com.alnelix.util.AppConstants;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.NetworkUtils;
import com.ixvaria.easyplexsupportedhosts.HostPicker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

// Click listener shared by several screens; the id selects which action runs.
public final class AnimeClickListener implements View.OnClickListener {
    /**
     * Picks the switch case in onClick and so fixes the runtime types that receiver and argument
     * must have; for example, id 5 needs a TopMediaAdapter.TopMediaViewHolder and a Media.
     */
    public final int id;
    /**
     * The object the action works on, such as an activity, a view holder or the player, cast in
     * onClick without any instanceof check.
     */
    public final Object receiver;
    /**
     * Per-action data such as a Media, StreamLink, Stream, Featured or Dialog, cast according to
     * id.
     */
    public final Object argument;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is used only by the default case, and every numbered case returns right
        // after its action.
        switch (this.id) {
            case 0:
                {
                    // Server favourites are used only when the favoriteOnline setting is 1 and a
                    // login access token exists; otherwise the local media repository holds the
                    // watchlist state.
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) this.receiver;
                    Media media = (Media) this.argument;
                    if (activity.settingsManager.getSettings().getFavoriteOnline() == 1
                            && activity.tokenManager.getLogin().getAccessToken() != null) {
                        // The isAnimeFavorite flag and poster icon flip at once, before the
                        // request's observer runs, so the UI shows the new state while the call is
                        // still in flight.
                        if (activity.isAnimeFavorite) {
                            android.support.v4.media.RxAndTextHelpers.observeOnMainThread(activity.favoritesRepository.removeAnimeFromFavorites(media.getId())
                                    .subscribeOn(Schedulers.io()))
                                    .subscribe(new WatchlistRemoveObserver(activity));
                            activity.isAnimeFavorite = false;
                            activity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                        } else {
                            FavoritesRepository repository = activity.favoritesRepository;
                            String id = media.getId();
                            // Adding calls requestInterface on the repository directly, while
                            // removal goes through a repository method.
                            android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.requestInterface.addAnimeToFavorites(id)
                                    .subscribeOn(Schedulers.io()))
                                    .subscribe(new WatchlistObserver(activity));
                            activity.isAnimeFavorite = true;
                            activity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                        }
                    } else {
                        Animes anime = activity.anime;
                        // The anime id is parsed as an int to query local storage, so a
                        // non-numeric id makes parseInt throw NumberFormatException before
                        // anything changes.
                        if (activity.mediaRepository.isAnimeFavorite(Integer.parseInt(anime.getId()))) {
                            String message = activity.getString(R.string.remove_watch_list);
                            Object[] args = new Object[0];
                            Timber.Tree forest = Timber.asTree();
                            forest.d(message, args);
                            AnimeViewModel viewModel = activity.animeViewModel;
                            forest.d("Anime Removed From Watchlist");
                            CompositeDisposable disposable = viewModel.disposables;
                            // The removal action, built with code 5, is wrapped in a completable
                            // and passed with Schedulers.io() and the view model's
                            // CompositeDisposable to subscribeTracked.
                            androidx.mediarouter.media.MenuCommentActionDispatcher removeAction = new androidx.mediarouter.media.MenuCommentActionDispatcher(viewModel, anime, 5);
                            androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(removeAction),
                                    Schedulers.io(), disposable);
                            activity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                            Toast.makeText(activity, activity.getString(R.string.removed_mylist) + anime.getName(),
                                    Toast.LENGTH_SHORT).show();
                            // Besides the queued view model action, the anime is also removed
                            // straight from mediaRepository here.
                            activity.mediaRepository.removeAnime(anime);
                        } else {
                            String message = activity.getString(R.string.remove_watch_list);
                            Object[] args = new Object[0];
                            Timber.Tree forest = Timber.asTree();
                            forest.d(message, args);
                            AnimeViewModel viewModel = activity.animeViewModel;
                            forest.d("Anime Added To Watchlist");
                            CompositeDisposable disposable = viewModel.disposables;
                            // The add task, built with code 4, is scheduled the same way as the
                            // removal action.
                            AddToWatchlistTask addTask = new AddToWatchlistTask(viewModel, anime, 4);
                            androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(addTask),
                                    Schedulers.io(), disposable);
                            activity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                            Toast.makeText(activity, activity.getString(R.string.added_mylist) + anime.getName(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
            case 1:
                {
                    MediaGenreAdapter.MediaGenreViewHolder holder = (MediaGenreAdapter.MediaGenreViewHolder) this.receiver;
                    Media media = (Media) this.argument;
                    // Genre rows open SerieDetailsActivity from the adapter's context, with the
                    // Media under the "movie" extra.
                    Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                    return;
                }
            case 2:
                {
                    FeaturedAdapter.AdapterContext holder = (FeaturedAdapter.AdapterContext) this.receiver;
                    Featured featured = (Featured) this.argument;
                    // The featured item's media id is converted to a string for the anime lookup,
                    // and FeaturedObserver on the holder receives the result.
                    android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder.adapter.mediaRepository.getAnime(String.valueOf(featured.getMediaId()))
                            .subscribeOn(Schedulers.io())).subscribe(new FeaturedObserver(holder));
                    return;
                }
            case 3:
                {
                    MediaAdapter.ViewHolder holder = (MediaAdapter.ViewHolder) this.receiver;
                    Media media = (Media) this.argument;
                    // Media rows use the same series details screen and extra as genre rows.
                    Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                    return;
                }
            case 4:
                {
                    LatestEpisodesAdapter.EpisodeViewHolder holder = (LatestEpisodesAdapter.EpisodeViewHolder) this.receiver;
                    LatestEpisodes episode = (LatestEpisodes) this.argument;
                    // An episode carries only its series id, so the full series is fetched on io,
                    // observed on the main thread and handed to SerieDetailsObserver.
                    holder.adapter.mediaRepository.fetchMediaById(String.valueOf(episode.getSerieId())).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieDetailsObserver(holder));
                    return;
                }
            case 5:
                {
                    TopMediaAdapter.TopMediaViewHolder holder = (TopMediaAdapter.TopMediaViewHolder) this.receiver;
                    Media media = (Media) this.argument;
                    // Top media open MovieDetailsActivity instead of the series screen, with the
                    // same "movie" extra.
                    Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                    return;
                }
            case 6:
                {
                    // When the downloadOptions setting is 1, external links open in a viewer,
                    // supported hosts resolve through MovieStreamDialogCallback, and other links
                    // show a dialog of download choices. With any other value, hosts resolve
                    // through StreamResolveCallback and other links download at once.
                    DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) this.receiver;
                    StreamLink link = (StreamLink) this.argument;
                    if (holder.adapter.manager.getSettings().getDownloadOptions() == 1) {
                        if (link.getExternal() == 1) {
                            // ACTION_VIEW on the raw link; if no installed app handles the URI,
                            // startActivity throws ActivityNotFoundException.
                            holder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getLink())));
                        } else if (link.getSupportedHosts() == 1) {
                            // A new HostPicker replaces any earlier one stored on the adapter's
                            // hostsChecker.
                            holder.adapter.hostsChecker = new HostPicker(holder.adapter.context);
                            // The hxfile key is set only when a host API key exists and
                            // isHostsKeyEmpty returns false; since it is a static field, a value
                            // set by an earlier click otherwise stays in place.
                            if (holder.adapter.manager.getSettings().getHostApiKey() != null
                                    && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(holder.adapter.manager)) {
                                DownloadAdapter adapter = holder.adapter;
                                HostPicker hostPicker = adapter.hostsChecker;
                                HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(adapter.manager, hostPicker);
                            }
                            // apiBaseUrl is static as well, so it is shared by every HostPicker
                            // instance.
                            HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                            HostPicker picker = holder.adapter.hostsChecker;
                            // The callback has to be assigned before resolve is called, because
                            // resolve is what starts work on the link.
                            picker.callback = new MovieStreamDialogCallback(holder, link);
                            picker.resolve(link.getLink());
                        } else {
                            Dialog dialog = new Dialog(holder.adapter.context);
                            WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                                    androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog,
                                    1, R.layout.dialog_download_options, false));
                            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog
                            // fills the window and is anchored at the bottom.
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            View withAdm = (LinearLayout) dialog.findViewById(R.id.withAdm);
                            View withApp = (LinearLayout) dialog.findViewById(R.id.withApp);
                            View with1Dm = (LinearLayout) dialog.findViewById(R.id.with1DM);
                            // Each download row gets its own listener class carrying the holder
                            // and link, distinguished by the codes 5, 6 and 1 passed last.
                            withAdm.setOnClickListener(new ClickHandler(holder, link, 5));
                            with1Dm.setOnClickListener(new ActionClickListener(holder, link, 6));
                            withApp.setOnClickListener(new com.alnelix.ui.home.ActionClickListener(holder, link, dialog, 1));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            // The close button dismisses through DismissDialogClickListener with
                            // code 10.
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 10));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        }
                    } else if (link.getExternal() == 1) {
                        holder.adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link.getLink())));
                    } else if (link.getSupportedHosts() == 1) {
                        holder.adapter.hostsChecker = new HostPicker(holder.adapter.context);
                        if (holder.adapter.manager.getSettings().getHostApiKey() != null
                                && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(holder.adapter.manager)) {
                            DownloadAdapter adapter = holder.adapter;
                            HostPicker hostPicker = adapter.hostsChecker;
                            HostPicker.hxfileKey = android.support.v4.media.HostAndTextHelpers.hxfileApiKey(adapter.manager, hostPicker);
                        }
                        HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                        HostPicker picker = holder.adapter.hostsChecker;
                        picker.callback = new StreamResolveCallback(holder, link);
                        picker.resolve(link.getLink());
                    } else {
                        // The link is neither external nor on a supported host, so the holder
                        // downloads its URL directly.
                        holder.startDownload(link, link.getLink());
                    }
                    return;
                }
            case 7:
                {
                    MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) this.receiver;
                    Media media = (Media) this.argument;
                    // The stored media is fetched by id on io and passed to AnimeDetailsObserver
                    // on the main thread.
                    holder.outer.mediaRepository.getMedia(media.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsObserver(holder));
                    return;
                }
            case 8:
                {
                    SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) this.receiver;
                    Series series = (Series) this.argument;
                    // Series rows fetch by series id in the same way and open through
                    // OpenSerieDetailsObserver.
                    holder.outer.mediaRepository.fetchMediaById(series.getId()).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new OpenSerieDetailsObserver(holder));
                    return;
                }
            case 9:
                {
                    // Asks for confirmation before deleting the stream from watch history. Only
                    // the delete view's DialogClickListener (code 1) receives the stream, while
                    // cancel and close get only the dialog.
                    StreamListAdapter.StreamViewHolder holder = (StreamListAdapter.StreamViewHolder) this.receiver;
                    Stream stream = (Stream) this.argument;
                    Dialog dialog = new Dialog(holder.outer.context);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                            androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                            R.layout.dialog_remove_movie_from_history, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    TextView movieTitle = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView overviewLabel = (TextView) dialog.findViewById(R.id.text_overview_label);
                    movieTitle.setText(stream.getTitle());
                    // The title sits between the two string resources, with a space added only
                    // before it.
                    overviewLabel.setText(holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                            + " " + stream.getTitle() + holder.outer.context.getString(R.string.from_your_history));
                    dialog.findViewById(R.id.view_delete_from_history)
                            .setOnClickListener(new DialogClickListener(holder, stream, dialog, 1));
                    dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 12));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
            case 10:
                {
                    // Opens settings from the player activity, then dismisses the dialog given as
                    // the argument.
                    Context player = (IxvaRiaMainPlayer) this.receiver;
                    Dialog dialog = (Dialog) this.argument;
                    player.startActivity(new Intent(player, SettingsActivity.class));
                    dialog.dismiss();
                    return;
                }
            case 11:
                {
                    com.alnelix.ui.player.adapters.MediaAdapter.MediaViewHolder holder = (com.alnelix.ui.player.adapters.MediaAdapter.MediaViewHolder) this.receiver;
                    Dialog dialog = (Dialog) this.argument;
                    // Same as the player case, but settings are started from the media adapter's
                    // context.
                    holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                    dialog.dismiss();
                    return;
                }
            case 12:
                {
                    // Embed links open EmbedActivity with the URL under "link", supported hosts
                    // resolve through HostLinkCallback, and all other links play directly in the
                    // current player.
                    StreamListAdapter2.StreamViewHolder holder = (StreamListAdapter2.StreamViewHolder) this.receiver;
                    StreamLink link = (StreamLink) this.argument;
                    if (link.getEmbed() == 1) {
                        String url = link.getLink();
                        Intent intent = new Intent(holder.adapter.context, EmbedActivity.class);
                        intent.putExtra("link", url);
                        holder.adapter.context.startActivity(intent);
                    } else if (link.getSupportedHosts() == 1) {
                        // Unlike the download case, this picker is a local variable, and the key
                        // is read straight from settings instead of through the helper.
                        HostPicker hostPicker = new HostPicker(holder.adapter.context);
                        if (holder.adapter.manager.getSettings().getHostApiKey() != null
                                && !androidx.appcompat.widget.TextSettingsHelpers.isHostsKeyEmpty(holder.adapter.manager)) {
                            HostPicker.hxfileKey = holder.adapter.manager.getSettings().getHostApiKey();
                        }
                        HostPicker.apiBaseUrl = AppConstants.BASE_URL;
                        hostPicker.callback = new HostLinkCallback(holder, link);
                        hostPicker.resolve(link.getLink());
                    } else {
                        // Assumes the adapter's context is an IxvaRiaMainPlayer whose controller
                        // is a PlayerBindings. Anything else throws ClassCastException.
                        String videoId = ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController()).getMediaId();
                        String mediaType = ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController())
                                .getMediaType();
                        String videoName = ((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController())
                                .getMediaName();
                        String episodeNumber = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context)
                                .getPlayerController()).getEpisodeNumber());
                        String posterUrl = String.valueOf(((PlayerBindings) ((IxvaRiaMainPlayer) holder.adapter.context).getPlayerController())
                                .getPosterUrl());
                        // The playable Media combines the player's current id, type, name, episode
                        // and poster with the link's URL, HLS value and DRM fields, leaving the
                        // rest null or zero; String.valueOf turns a null poster URL into the text
                        // "null".
                        holder.adapter.media = MediaFactory.create(videoId, null, null, mediaType, videoName, link.getLink(), posterUrl, null,
                                null, episodeNumber, null, null, null, null, null, null, null, link.getHls(), null, null, null, 0, 0,
                                null, null, 0.0F, link.getDrmType(), link.getDrmUuid(), link.getDrmLicenseUri());
                        // mediaModel is stored on the adapter before playback. The player is then
                        // reloaded through the listener, which must also be an IxvaRiaMainPlayer.
                        StreamListAdapter2 adapter = holder.adapter;
                        ((IxvaRiaMainPlayer) adapter.context).playMedia(adapter.media);
                        ((IxvaRiaMainPlayer) holder.adapter.clickListener).reloadPlayer();
                    }
                    return;
                }
            case 13:
                {
                    // Plays the trailer unless the wifi_check preference is on (default false) and
                    // the device is off Wi-Fi, in which case only the Wi-Fi dialog is shown.
                    SerieDetailsActivity activity = (SerieDetailsActivity) this.receiver;
                    Media media = (Media) this.argument;
                    String trailerUrl = media.getTrailerUrl();
                    String title = media.getTitle();
                    String backdropPath = media.getBackdropPath();
                    String previewPath = media.getPreviewPath();
                    if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(activity)) {
                        DialogUtils.showWifiDialog(activity);
                    } else {
                        AppUtils.startTrailer(activity, trailerUrl, title, backdropPath, activity.settingsManager, previewPath);
                    }
                    return;
                }
            case 14:
                {
                    // Streaming posters open StreamingetailsActivity with the Media as "movie".
                    StreamingPosterAdapter.PosterViewHolder holder = (StreamingPosterAdapter.PosterViewHolder) this.receiver;
                    Media media = (Media) this.argument;
                    Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                    return;
                }
            default:
                // Any id below 0 or above 14 is handed to n0.c, with the receiver and argument
                // cast to n0 and j2 along with the clicked view.
                com.my.target.n0.c((com.my.target.n0) this.receiver, (com.my.target.j2) this.argument, view);
                return;
        }
    }

    /**
     * The parameter order is receiver, argument, id, which differs from the field order, and each
     * caller must pair the id with receiver and argument objects of the types that case casts to.
     */
    public AnimeClickListener(Object receiver, Object argument, int id) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }
}
