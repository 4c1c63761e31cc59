/*
 * Dispatches one click handler shared by many screens: the action number chosen at construction
 * picks a branch. That branch casts target and payload to the types it expects, then opens a
 * details or settings screen, shows a removal dialog, starts a watchlist or favorites request, or
 * runs the playback checks for a movie. Callers must pair each action with matching target and
 * payload types, because a mismatch only fails with ClassCastException when the view is clicked.
 * Every branch ends in return, so no case falls through into the next.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Series;
import com.alnelix.data.model.credits.Cast;
import com.alnelix.data.repository.MediaRepository;
import com.alnelix.ui.casts.CastAdapter;
import com.alnelix.ui.casts.CastDetailsActivity;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.MediaGridAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter2;
import com.alnelix.ui.home.adapters.MediaRecyclerAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.WebViewAdTimer;
import com.alnelix.ui.moviedetails.adapters.CastAdapter.CastViewHolder;
import com.alnelix.ui.mylist.MediaDialogClickListener;
import com.alnelix.ui.mylist.MediaListAdapter;
import com.alnelix.ui.mylist.MovieDetailsObserver;
import com.alnelix.ui.mylist.SeriesAdapter;
import com.alnelix.ui.mylist.WatchlistAdapter;
import com.alnelix.ui.player.adapters.MediaPagingAdapter2;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.seriedetails.WatchlistAddObserver;
import com.alnelix.ui.seriedetails.WatchlistToggleObserver;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingTwoLinesAdapter;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.SerieDetailViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.NetworkUtils;

/**
 * Holds no mutable state of its own: all three fields are fixed by the constructor, so one
 * instance repeats the same action on the same objects for every click.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Values 0 to 12 select the numbered cases; any other value, negatives included, runs the
     * default branch.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Plays the anime trailer, unless the Wi-Fi-only preference is on and the device is
            // off Wi-Fi, in which case a dialog is shown instead; the preference counts as off
            // when it was never stored.
            case 0:
            AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
            Media media = (Media) this.payload;
            String cast = media.getTrailerUrl();
            String posterPath = media.getPosterPath();
            String backdropPath = media.getBackdropPath();
            String movieTitle = media.getMovieTitle();
            if (animeDetailsActivity.sharedPreferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(animeDetailsActivity)) {
                DialogUtils.showWifiDialog(animeDetailsActivity);
                return;
            } else {
                AppUtils.startTrailer(animeDetailsActivity, cast, media.getName(), backdropPath, animeDetailsActivity.settingsManager, movieTitle);
                return;
            }
            // Opens cast details with the Cast object under the "cast" extra; case 7 does the same
            // from a different holder.
            case 1:
            CastAdapter castAdapter = (CastAdapter) this.target;
            Cast cast2 = (Cast) this.payload;
            Intent intent = new Intent(castAdapter.context, CastDetailsActivity.class);
            intent.putExtra("cast", cast2);
            castAdapter.context.startActivity(intent);
            return;
            // Payload is the dialog the click came from; settings is started first and the dialog
            // is dismissed afterwards.
            case 2:
            FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.target;
            Dialog dialog = (Dialog) this.payload;
            featuredViewHolder.adapter.context.startActivity(new Intent(featuredViewHolder.adapter.context, SettingsActivity.class));
            dialog.dismiss();
            return;
            // Cases 3 and 4 open series details and pass the item under the "movie" key, the same
            // key used by cases 5 and the default branch.
            case 3:
            MediaRecyclerAdapter.MediaItemViewHolder mediaItemViewHolder = (MediaRecyclerAdapter.MediaItemViewHolder) this.target;
            Media media2 = (Media) this.payload;
            Intent intent2 = new Intent(mediaItemViewHolder.adapter.context, SerieDetailsActivity.class);
            intent2.putExtra("movie", media2);
            mediaItemViewHolder.adapter.context.startActivity(intent2);
            return;
            case 4:
            MediaListAdapter2.MediaViewHolder mediaViewHolder2 = (MediaListAdapter2.MediaViewHolder) this.target;
            Media media3 = (Media) this.payload;
            Intent intent3 = new Intent(mediaViewHolder2.adapter.context, SerieDetailsActivity.class);
            intent3.putExtra("movie", media3);
            mediaViewHolder2.adapter.context.startActivity(intent3);
            return;
            // Opens the anime details screen, not the series one, for a grid item.
            case 5:
            MediaGridAdapter.MediaGridViewHolder mediaGridViewHolder = (MediaGridAdapter.MediaGridViewHolder) this.target;
            Media media4 = (Media) this.payload;
            Intent intent4 = new Intent(mediaGridViewHolder.adapter.context, AnimeDetailsActivity.class);
            intent4.putExtra("movie", media4);
            mediaGridViewHolder.adapter.context.startActivity(intent4);
            return;
            // Runs the playback checks for a movie in order, and the first rule that matches wins.
            // For example, with premium 0, the subscribe flag 0, the WebView flag 0, the VPN rule
            // passing and streams present, the branch at subscribe disabled and free content plays
            // it.
            case 6:
            MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
            Media media5 = (Media) this.payload;
            if (movieDetailsActivity.appConfig.getSettings().getVpnCheck() == 1 && movieDetailsActivity.vpnRequired) {
                // Triggers a click on the background image in code before showing the VPN toast;
                // what that click does depends on the activity's own listener on that view.
                movieDetailsActivity.binding.backgroundImage.performClick();
                AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.vpn_message));
                return;
            } else if (media5.getStreams() == null || media5.getStreams().isEmpty()) {
                DialogUtils.showNoStreamDialog(movieDetailsActivity);
                return;
            } else if (media5.getPremium() == 1 && androidx.mediarouter.media.r.d(movieDetailsActivity.adManager) == 1) {
                movieDetailsActivity.appSettings.getSettings();
                movieDetailsActivity.startPlayback(media5);
                return;
            } else if (movieDetailsActivity.appConfig.getSettings().getEnableWebview() == 1) {
                Dialog dialog2 = new Dialog(movieDetailsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView or the platform throws.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.episode_webview);
                dialog2.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog2.getWindow());
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window from the bottom edge.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                WebViewAdTimer webViewAdTimer = new WebViewAdTimer(movieDetailsActivity, dialog2, media5);
                // The timer is kept in the activity's countDownTimer field, replacing whatever
                // timer was stored there.
                movieDetailsActivity.countDownTimer = webViewAdTimer;
                webViewAdTimer.start();
                dialog2.show();
                // Attributes are set after show(), once the dialog's window is in use, so the
                // full-size layout applies.
                dialog2.getWindow().setAttributes(layoutParams);
                return;
            } else if (movieDetailsActivity.appConfig.getSettings().getSubscribeEnabled() == 1 && media5.getPremium() != 1 && androidx.mediarouter.media.r.d(movieDetailsActivity.adManager) == 0) {
                movieDetailsActivity.showSubscribeDialog(media5, true);
                return;
            } else if (movieDetailsActivity.appConfig.getSettings().getSubscribeEnabled() == 0 && media5.getPremium() == 0) {
                movieDetailsActivity.startPlayback(media5);
                return;
            } else if (androidx.mediarouter.media.r.d(movieDetailsActivity.adManager) != 1 || media5.getPremium() != 0) {
                DialogUtils.showPremiumDialog(movieDetailsActivity);
                return;
            } else {
                movieDetailsActivity.startPlayback(media5);
                return;
            }
            case 7:
            CastViewHolder castViewHolder = (CastViewHolder) this.target;
            Cast cast3 = (Cast) this.payload;
            Intent intent5 = new Intent(castViewHolder.owner.context, CastDetailsActivity.class);
            intent5.putExtra("cast", cast3);
            castViewHolder.owner.context.startActivity(intent5);
            return;
            // Asks before removing a movie from watch history. The delete view hands the holder,
            // media and dialog to MediaDialogClickListener in mode 0, and cancel and close each
            // get their own listener.
            case 8:
            MediaListAdapter.MediaViewHolder mediaViewHolder3 = (MediaListAdapter.MediaViewHolder) this.target;
            Media media6 = (Media) this.payload;
            Dialog dialog3 = new Dialog(mediaViewHolder3.outer.context);
            // setUpDialog takes the dialog, feature 1, the layout and false, and its result is
            // passed where case 6 passes the dialog's window.
            WindowManager.LayoutParams layoutParams2 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog3, 1, R.layout.dialog_remove_movie_from_history, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog3, layoutParams2);
            layoutParams2.gravity = 80;
            layoutParams2.width = -1;
            layoutParams2.height = -1;
            TextView textView = (TextView) dialog3.findViewById(R.id.movietitle);
            TextView textView2 = (TextView) dialog3.findViewById(R.id.text_overview_label);
            textView.setText(media6.getTitle());
            // The message is the prefix, a space, the title, and then the suffix with no space
            // before it; for a title "Up" it reads prefix + " Up" + suffix.
            textView2.setText(mediaViewHolder3.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media6.getTitle() + mediaViewHolder3.outer.context.getString(R.string.from_history));
            dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new MediaDialogClickListener(mediaViewHolder3, media6, dialog3, 0));
            dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog3, 7));
            dialog3.show();
            dialog3.getWindow().setAttributes(layoutParams2);
            dialog3.findViewById(R.id.bt_close).setOnClickListener(new AnimeCloseDialogListener(dialog3, 6));
            dialog3.show();
            dialog3.getWindow().setAttributes(layoutParams2);
            return;
            // Fetches full details for the watchlist item by id, using the API key from settings.
            // The request runs on the io scheduler, and the result is delivered on the main thread
            // to a MovieDetailsObserver bound to this holder.
            case 9:
            WatchlistAdapter.WatchlistViewHolder watchlistViewHolder = (WatchlistAdapter.WatchlistViewHolder) this.target;
            Media media7 = (Media) this.payload;
            watchlistViewHolder.outer.seriesRepository.fetchMediaDetails(media7.getId(), watchlistViewHolder.outer.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsObserver(watchlistViewHolder));
            return;
            // Same removal dialog as case 8 but for a Series: it uses the name instead of the
            // title and the "from your lists" suffix, and it passes mode 1 to
            // MediaDialogClickListener.
            case 10:
            SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.target;
            Series series = (Series) this.payload;
            Dialog dialog4 = new Dialog(seriesViewHolder.outer.context);
            WindowManager.LayoutParams layoutParams3 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog4, 1, R.layout.dialog_remove_movie_from_history, false));
            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog4, layoutParams3);
            layoutParams3.gravity = 80;
            layoutParams3.width = -1;
            layoutParams3.height = -1;
            TextView textView3 = (TextView) dialog4.findViewById(R.id.movietitle);
            TextView textView4 = (TextView) dialog4.findViewById(R.id.text_overview_label);
            textView3.setText(series.getName());
            textView4.setText(seriesViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + series.getName() + seriesViewHolder.outer.context.getString(R.string.from_your_lists));
            dialog4.findViewById(R.id.view_delete_from_history).setOnClickListener(new MediaDialogClickListener(seriesViewHolder, series, dialog4, 1));
            dialog4.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener2(dialog4, 9));
            dialog4.show();
            dialog4.getWindow().setAttributes(layoutParams3);
            dialog4.findViewById(R.id.bt_close).setOnClickListener(new AnimeCloseDialogListener(dialog4, 7));
            dialog4.show();
            dialog4.getWindow().setAttributes(layoutParams3);
            return;
            // Same as case 2, for the paging adapter's holder.
            case 11:
            MediaPagingAdapter2.MediaViewHolder mediaViewHolder4 = (MediaPagingAdapter2.MediaViewHolder) this.target;
            Dialog dialog5 = (Dialog) this.payload;
            mediaViewHolder4.adapter.context.startActivity(new Intent(mediaViewHolder4.adapter.context, SettingsActivity.class));
            dialog5.dismiss();
            return;
            // Toggles a series in the watchlist or favorites. The local path is chosen by the
            // check below; otherwise inFavorites decides whether the remote request deletes or
            // adds.
            case 12:
            SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
            Media media8 = (Media) this.payload;
            // Without online favorites or a signed-in user, the local watchlist is toggled instead
            if (serieDetailsActivity.settingsManager.getSettings().getFavoriteOnline() != 1 || serieDetailsActivity.authManager.getUser().getName() == null) {
                Series series2 = serieDetailsActivity.series;
                // Integer.parseInt throws NumberFormatException when the series id is not a
                // decimal integer.
                if (serieDetailsActivity.mediaRepository.isInWatchlist(Integer.parseInt(series2.getId()))) {
                    Object[] args = new Object[0];
                    timber.log.Timber.d("Removed From Watchlist", args);
                    serieDetailsActivity.viewModel.removeFromWatchlist(series2);
                    serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Removed: " + series2.getName());
                    serieDetailsActivity.viewModel.removeFromWatchlist(series2);
                } else {
                    Object[] args2 = new Object[0];
                    timber.log.Timber.Tree logger = timber.log.Timber.asTree();
                    logger.d("Added To Watchlist", args2);
                    SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                    logger.d("Serie Added To Watchlist");
                    // The insert runs as a Completable on the io scheduler and is added to the
                    // view model's CompositeDisposable, so disposing that composite also disposes
                    // this insert.
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = serieDetailViewModel.compositeDisposable;
                    com.alnelix.ui.downloadmanager.core.model.CallbackDispatcher callbackDispatcher = new com.alnelix.ui.downloadmanager.core.model.CallbackDispatcher(serieDetailViewModel, series2, 1);
                    androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(callbackDispatcher), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
                    // The icon and toast change right away, before the background insert has
                    // finished.
                    serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Added: " + series2.getName());
                }
                return;
            }
            boolean favorite = serieDetailsActivity.inFavorites;
            MediaRepository repository = serieDetailsActivity.mediaRepository;
            // The inFavorites flag and the icon flip right after subscribing, before the server
            // replies; WatchlistAddObserver and WatchlistToggleObserver receive the outcome.
            if (favorite) {
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.deleteFavorite(media8.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new WatchlistAddObserver(serieDetailsActivity));
                serieDetailsActivity.inFavorites = false;
                serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                return;
            }
            android.support.v4.media.RxAndTextHelpers.observeOnMainThread(repository.apiService.addSeriesToFavorites(media8.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new WatchlistToggleObserver(serieDetailsActivity));
            serieDetailsActivity.inFavorites = true;
            serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
            return;
            // Every action outside 0 to 12 lands here and opens the streaming details screen with
            // the media under "movie".
            default:
            StreamingTwoLinesAdapter.TwoLinesViewHolder twoLinesViewHolder = (StreamingTwoLinesAdapter.TwoLinesViewHolder) this.target;
            Media media9 = (Media) this.payload;
            Intent intent6 = new Intent(twoLinesViewHolder.owner.context, StreamingetailsActivity.class);
            intent6.putExtra("movie", media9);
            twoLinesViewHolder.owner.context.startActivity(intent6);
            return;
        }
    }

    /**
     * Arguments come in a different order from the fields: target first, payload second, action
     * last.
     */
    public ClickActionListener(Object obj, Object obj2, int i) {
        this.action = i;
        this.target = obj;
        this.payload = obj2;
    }
}
