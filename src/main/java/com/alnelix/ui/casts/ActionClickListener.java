/*
 * Turns one View.OnClickListener class into the click handler for many screens: the action number
 * picks a switch branch, and target and argument are cast to whatever that branch expects. Sixteen
 * numbered cases (0 to 15) cover the known actions, and any other value falls through to the
 * default branch. Most branches either start an activity from an Intent or build a Dialog from a
 * layout, size it, wire its buttons to other listener classes and show it. The playback and
 * download branches walk an ordered if/else chain over the item's premium flag, app settings flags
 * and r.d results. Some branches also write into shared adapter or activity fields such as timer,
 * countDownTimer, posterLoader and searchQuery.
 */
package com.alnelix.ui.casts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Transformations;
import androidx.mediarouter.media.r;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.auth.UserAuth;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.episode.LatestEpisodes;
import com.alnelix.data.model.networks.Network;
import com.alnelix.ui.animes.ActionClickListener2;
import com.alnelix.ui.animes.AnimeCloseDialogListener;
import com.alnelix.ui.animes.AnimeDeclineListener;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.animes.StreamingDismissClickListener;
import com.alnelix.ui.animes.WatchAdsClickListener;
import com.alnelix.ui.base.BaseActivity;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BookmarkClickHandler;
import com.alnelix.ui.downloadmanager.ui.main.DialogClickListener;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListAdapter;
import com.alnelix.ui.home.DialogActionListener;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.home.adapters.AdsCountdownTimer;
import com.alnelix.ui.home.adapters.EpisodesAdapter2;
import com.alnelix.ui.home.adapters.GenreAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter4;
import com.alnelix.ui.home.adapters.TopMediaAdapter;
import com.alnelix.ui.library.NetworkAdapter;
import com.alnelix.ui.library.SwitchObserver;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.WebViewCountDownTimer;
import com.alnelix.ui.mylist.AnimeListAdapter;
import com.alnelix.ui.mylist.MediaDialogClickListener;
import com.alnelix.ui.networks.NetworksAdapter;
import com.alnelix.ui.player.adapters.PlayerMediaAdapter;
import com.alnelix.ui.seriedetails.EpisodeDetailsActivity;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.stripe.android.paymentsheet.AddPaymentMethodsAdapter;

import java.util.Objects;

/**
 * Shared click listener for several screens; the action index selects which handler runs
 * with the given target and argument.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. It is fixed at construction, so each instance always
     * runs the same branch.
     */
    public final int action;
    /**
     * The object the branch acts on, such as an activity, fragment, view holder or context. Its
     * runtime type must match what the chosen action casts to, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * The data for the branch, such as a media item, episode, user, network or a Dialog to
     * dismiss. Like target, its type must match the action.
     */
    public final Object argument;

    /**
     * Runs once per tap. Only the default branch passes the clicked view on; the numbered cases
     * ignore it.
     */
    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // Both casts run before any check, so a target or argument of the wrong type fails
                // here. A null cast argument later fails at getFacebookId().
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                Credits cast = (Credits) this.argument;
                int defaultValue = CastDetailsActivity.DEFAULT_VALUE;
                // A null target throws NullPointerException here, before any intent or toast is
                // built.
                Objects.requireNonNull(castDetailsActivity);
                // The link is the fixed prefix plus getFacebookId(). When it is null, a toast is
                // shown and no activity starts.
                if (cast.getFacebookId() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(android.support.v4.media.EpisodeAndTextHelpers.builderOf("https://www.facebook.com/").append(cast.getFacebookId()).toString())));
                    return;
                } else {
                    Toast.makeText(castDetailsActivity, "No Facebook Found", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                // The handler may legitimately be null. In that case the branch returns without
                // doing anything, so a tap is simply ignored.
                DownloadListAdapter.ClickListener downloadActionHandler = (DownloadListAdapter.ClickListener) this.target;
                DownloadItem downloadItem = (DownloadItem) this.argument;
                if (downloadActionHandler != null) {
                    // The download item is passed through unchanged; what happens next is up to
                    // the handler.
                    downloadActionHandler.onItemClicked(downloadItem);
                    return;
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                UserAuth user = (UserAuth) this.argument;
                int defaultPosition = HomeFragment.DEFAULT_POSITION;
                Objects.requireNonNull(homeFragment);
                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so this branch only works while the fragment is on screen.
                Dialog dialog = new Dialog(homeFragment.requireActivity());
                WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_confirm_cancel_subscription, true));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                // -2 is WRAP_CONTENT, so the dialog sizes to its layout. No gravity is set, unlike
                // most other dialogs in this class. The setUpDialog call also passes true as its
                // last flag, where the others pass false.
                params.width = -2;
                params.height = -2;
                // The confirm button gets a DialogActionListener with action 0, carrying the
                // fragment, the user and this dialog so that listener can act on the user and
                // close the dialog.
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DialogActionListener(homeFragment, user, dialog, 0));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog, 5));
                // The prepared params are applied after show(), so the width, height and any
                // gravity set above affect the displayed window.
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 3:
                // The holder gives access to its adapter's context, settings managers,
                // appConfigManager and timer field, which every step below reads or writes.
                EpisodesAdapter2.AdViewHolder holder = (EpisodesAdapter2.AdViewHolder) this.target;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.argument;
                int defaultType = EpisodesAdapter2.AdViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                // The branches are tried in order and only the first match runs. getLink() is
                // expected to be non-null, because isEmpty() is called on it directly. Example:
                // link set, premium 0, r.d returns 0, enableWebview 0 and watchAdsToUnlock 1 skip
                // the first two tests and reach the ads dialog.
                if (latestEpisodes.getLink().isEmpty()) {
                    DialogUtils.showNoStreamEpisodeDialog(holder.adapter.context);
                } else if (latestEpisodes.getPremium().intValue() == 1 && r.d(holder.adapter.appConfigManager) == 1) {
                    holder.adapter.sessionManager2.getLogin();
                    holder.openEpisode(latestEpisodes);
                } else if (holder.adapter.sessionManager.getSettings().getEnableWebview() == 1) {
                    Dialog dialog2 = new Dialog(holder.adapter.context);
                    WindowManager.LayoutParams params2 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog2, 1, R.layout.episode_webview, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog2, params2);
                    // Gravity.BOTTOM with -1 (MATCH_PARENT) in both dimensions makes the dialog
                    // fill the window. The same pattern repeats in the later full-screen dialogs.
                    params2.gravity = Gravity.BOTTOM;
                    params2.width = -1;
                    params2.height = -1;
                    // start() returns the timer, so adapter.timer holds the running countdown that
                    // was started with this holder, dialog and episode.
                    holder.adapter.timer = new AdsCountdownTimer(holder, dialog2, latestEpisodes).start();
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                } else if (holder.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes.getPremium().intValue() != 1 && r.d(holder.adapter.appConfigManager) == 0) {
                    Dialog dialog3 = new Dialog(holder.adapter.context);
                    WindowManager.LayoutParams params3 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog3, 1, R.layout.dialog_subscribe, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog3, params3);
                    params3.gravity = Gravity.BOTTOM;
                    params3.width = -1;
                    params3.height = -1;
                    dialog3.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionListener(holder, latestEpisodes, dialog3, 1));
                    dialog3.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(holder, dialog3, 3));
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new AnimeDeclineListener(dialog3, 3));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params3);
                } else if (holder.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                    holder.openEpisode(latestEpisodes);
                } else if (r.d(holder.adapter.appConfigManager) == 1 && latestEpisodes.getPremium().intValue() == 0) {
                    holder.openEpisode(latestEpisodes);
                } else {
                    // This is the fallback for every other combination, for example a premium
                    // episode when r.d returns 0 and the webview is off.
                    DialogUtils.showPremiumDialog(holder.adapter.context);
                }
                return;
            case 4:
                MediaListAdapter4.MediaViewHolder holder2 = (MediaListAdapter4.MediaViewHolder) this.target;
                Media media = (Media) this.argument;
                int typeDefault = MediaListAdapter4.MediaViewHolder.TYPE_DEFAULT;
                Objects.requireNonNull(holder2);
                // The series detail screen receives the Media object under the "movie" extra key.
                // Media must therefore be storable in an Intent extra for putExtra to accept it.
                Intent intent = new Intent(holder2.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder2.adapter.context.startActivity(intent);
                return;
            case 5:
                TopMediaAdapter.TopMediaViewHolder topMediaViewHolder = (TopMediaAdapter.TopMediaViewHolder) this.target;
                Media media2 = (Media) this.argument;
                int viewType = TopMediaAdapter.TopMediaViewHolder.VIEW_TYPE;
                Objects.requireNonNull(topMediaViewHolder);
                // The same "movie" extra key is used here, but the target is the anime detail
                // screen.
                Intent intent2 = new Intent(topMediaViewHolder.adapter.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", media2);
                topMediaViewHolder.adapter.context.startActivity(intent2);
                return;
            case 6:
                // There is no requireNonNull here, so a null holder fails on the .adapter access
                // instead.
                NetworkAdapter.NetworkViewHolder networkViewHolder = (NetworkAdapter.NetworkViewHolder) this.target;
                Network network = (Network) this.argument;
                NetworkAdapter networkAdapter = networkViewHolder.adapter;
                // Every tap replaces the adapter's posterLoader with a new GenreAdapter built from
                // the adapter's context and column count.
                networkAdapter.posterLoader = new GenreAdapter(networkAdapter.context, networkAdapter.columns);
                Dialog dialog4 = new Dialog(networkViewHolder.adapter.context);
                WindowManager.LayoutParams params4 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog4, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog4, params4);
                params4.gravity = Gravity.BOTTOM;
                params4.width = -1;
                params4.height = -1;
                // The RecyclerView is looked up from the dialog's own layout and handed to
                // SwitchObserver below, which is given it to display the results.
                RecyclerView recyclerView = dialog4.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog4.findViewById(R.id.movietitle)).setText(network.getName());
                // The network id is stored as a string in searchQuery before the observer is
                // attached. LiveData delivers its current value to a new active observer, so the
                // switchMap runs right away with this id.
                networkViewHolder.adapter.searchQuery.setValue(String.valueOf(network.getId()));
                // switchMap maps each query string to a LiveData of paged Media through
                // PagedListSwitch variant 2. The adapter's context must be a BaseActivity, because
                // it is cast to one to serve as the lifecycle owner.
                Transformations.switchMap(networkViewHolder.adapter.searchQuery, (kotlin.jvm.functions.Function1<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alnelix.data.local.entity.Media>>>) new androidx.room.PagedListSwitch(networkViewHolder.adapter, 2)::apply).observe((BaseActivity) networkViewHolder.adapter.context, new SwitchObserver(networkViewHolder, recyclerView, 0));
                dialog4.show();
                dialog4.getWindow().setAttributes(params4);
                // The close button gets StreamingDismissClickListener variant 9, which is given
                // this dialog.
                dialog4.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog4, 9));
                dialog4.show();
                dialog4.getWindow().setAttributes(params4);
                return;
            case 7:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Media media3 = (Media) this.argument;
                // The first gate is the global download switch. When it is 0, only a toast is
                // shown and the later checks never run.
                if (movieDetailsActivity.appConfig.getSettings().getEnableDownload() == 0) {
                    AppUtils.showToast(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_disabled));
                } else if (ContextCompat.checkSelfPermission(movieDetailsActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    androidx.core.app.ActivityCompat.requestPermissions(movieDetailsActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                } else if (movieDetailsActivity.appConfig.getSettings().getSeparateDownload() == 1) {
                    // A null or empty downloads list shows a toast and returns before the download
                    // type is read.
                    if (media3.getDownloads() == null || media3.getDownloads().isEmpty()) {
                        AppUtils.showToast(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                        return;
                    }
                    String type = movieDetailsActivity.appConfig.getSettings().getDownloadType();
                    // "Free" opens the download dialog with no premium or r.d checks.
                    if ("Free".equals(type)) {
                        movieDetailsActivity.showDownloadDialog(media3);
                    } else if ("PremuimOnly".equals(type)) {
                        if (media3.getPremium() == 1 && r.d(movieDetailsActivity.adManager) == 1) {
                            movieDetailsActivity.appSettings.getLogin();
                            movieDetailsActivity.showDownloadDialog(media3);
                        } else if (media3.getPremium() == 0 && r.d(movieDetailsActivity.adManager) == 1) {
                            movieDetailsActivity.appSettings.getLogin();
                            movieDetailsActivity.showDownloadDialog(media3);
                        } else {
                            DialogUtils.showPremiumDialog(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(type)) {
                        if (media3.getPremium() == 1 && r.d(movieDetailsActivity.adManager) == 1) {
                            movieDetailsActivity.appSettings.getLogin();
                            movieDetailsActivity.showDownloadDialog(media3);
                        } else if (media3.getPremium() == 0 && r.d(movieDetailsActivity.adManager) == 1) {
                            movieDetailsActivity.appSettings.getLogin();
                            movieDetailsActivity.showDownloadDialog(media3);
                        } else if (movieDetailsActivity.appConfig.getSettings().getEnableWebview() == 1) {
                            Dialog dialog5 = new Dialog(movieDetailsActivity);
                            // 1 is Window.FEATURE_NO_TITLE. setCancelable(false) stops the back
                            // key and outside taps from closing this dialog.
                            dialog5.requestWindowFeature(1);
                            dialog5.setContentView(R.layout.episode_webview);
                            dialog5.setCancelable(false);
                            WindowManager.LayoutParams params5 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog5.getWindow());
                            android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog5, params5);
                            params5.gravity = Gravity.BOTTOM;
                            params5.width = -1;
                            params5.height = -1;
                            // The started countdown is stored in the activity's countDownTimer
                            // field, together with the dialog and the media item.
                            movieDetailsActivity.countDownTimer = new WebViewCountDownTimer(movieDetailsActivity, dialog5, media3).start();
                            dialog5.show();
                            dialog5.getWindow().setAttributes(params5);
                        } else {
                            movieDetailsActivity.showSubscribeDialog(media3, false);
                        }
                    }
                } else if (media3.getVideos() == null || media3.getVideos().isEmpty()) {
                    AppUtils.showToast(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                } else {
                    String type2 = movieDetailsActivity.appConfig.getSettings().getDownloadType();
                    if ("Free".equals(type2)) {
                        movieDetailsActivity.showDownloadDialog(media3);
                    } else if ("PremuimOnly".equals(type2)) {
                        if (media3.getPremium() == 1 && r.d(movieDetailsActivity.adManager) == 1) {
                            movieDetailsActivity.appSettings.getLogin();
                            movieDetailsActivity.showDownloadDialog(media3);
                        } else if (media3.getPremium() == 0 && r.d(movieDetailsActivity.adManager) == 1) {
                            movieDetailsActivity.appSettings.getLogin();
                            movieDetailsActivity.showDownloadDialog(media3);
                        } else {
                            DialogUtils.showPremiumDialog(movieDetailsActivity);
                        }
                    } else if ("WithAdsUnlock".equals(type2)) {
                        if (media3.getPremium() == 1 && r.d(movieDetailsActivity.adManager) == 1) {
                            movieDetailsActivity.appSettings.getLogin();
                            movieDetailsActivity.showDownloadDialog(media3);
                        } else {
                            movieDetailsActivity.showSubscribeDialog(media3, false);
                        }
                    }
                }
                return;
            case 8:
                AnimeListAdapter.AnimeViewHolder animeViewHolder = (AnimeListAdapter.AnimeViewHolder) this.target;
                Animes anime = (Animes) this.argument;
                int typeIndex = AnimeListAdapter.AnimeViewHolder.typeIndex;
                Objects.requireNonNull(animeViewHolder);
                // Context and strings are reached through outerAdapter() rather than an adapter
                // field.
                Dialog dialog6 = new Dialog(animeViewHolder.outerAdapter().context);
                WindowManager.LayoutParams params6 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog6, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog6, params6);
                params6.gravity = Gravity.BOTTOM;
                params6.width = -1;
                params6.height = -1;
                TextView titleView = dialog6.findViewById(R.id.movietitle);
                TextView overviewView = dialog6.findViewById(R.id.text_overview_label);
                titleView.setText(anime.getTitle());
                // The message joins the first string, a space, the title and the second string,
                // with no space before the second string. Example: title "X" gives "<first string>
                // X<second string>".
                overviewView.setText(animeViewHolder.outerAdapter().context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + anime.getTitle() + animeViewHolder.outerAdapter().context.getString(R.string.from_your_history));
                // The delete button gets BookmarkClickHandler action 4 with the holder, the anime
                // and the dialog, so it can remove that entry and close the dialog.
                dialog6.findViewById(R.id.view_delete_from_history).setOnClickListener(new BookmarkClickHandler(animeViewHolder, anime, dialog6, 4));
                dialog6.findViewById(R.id.text_view_cancel).setOnClickListener(new AnimeDeclineListener(dialog6, 7));
                dialog6.show();
                dialog6.getWindow().setAttributes(params6);
                // r.l is given the dialog, 9, the close button and the params, and is called only
                // after the dialog has been shown.
                r.l(dialog6, 9, dialog6.findViewById(R.id.bt_close), params6);
                return;
            case 9:
                // This mirrors action 6 for NetworksAdapter, using PagedListSwitch variant 3 and
                // SwitchObserver variant 1. The adapter's context must likewise be a BaseActivity.
                NetworksAdapter.NetworksViewHolder networksViewHolder = (NetworksAdapter.NetworksViewHolder) this.target;
                Network network2 = (Network) this.argument;
                NetworksAdapter networksAdapter = networksViewHolder.adapter;
                networksAdapter.posterLoader = new GenreAdapter(networksAdapter.context, networksAdapter.columns);
                Dialog dialog7 = new Dialog(networksViewHolder.adapter.context);
                WindowManager.LayoutParams params7 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog7, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog7, params7);
                params7.gravity = Gravity.BOTTOM;
                params7.width = -1;
                params7.height = -1;
                RecyclerView recyclerView2 = dialog7.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog7.findViewById(R.id.movietitle)).setText(network2.getName());
                // As in action 6, the id is set before observing so the first page query starts as
                // soon as the observer attaches.
                networksViewHolder.adapter.searchQuery.setValue(String.valueOf(network2.getId()));
                Transformations.switchMap(networksViewHolder.adapter.searchQuery, (kotlin.jvm.functions.Function1<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<com.alnelix.data.local.entity.Media>>>) new androidx.room.PagedListSwitch(networksViewHolder.adapter, 3)::apply).observe((BaseActivity) networksViewHolder.adapter.context, new SwitchObserver(networksViewHolder, recyclerView2, 1));
                dialog7.show();
                dialog7.getWindow().setAttributes(params7);
                dialog7.findViewById(R.id.bt_close).setOnClickListener(new StreamingDismissClickListener(dialog7, 10));
                dialog7.show();
                dialog7.getWindow().setAttributes(params7);
                return;
            case 10:
                // The argument is the Dialog currently on screen. Settings is opened from the
                // holder's adapter context.
                PlayerMediaAdapter.MediaViewHolder mediaViewHolder = (PlayerMediaAdapter.MediaViewHolder) this.target;
                Dialog dialog8 = (Dialog) this.argument;
                mediaViewHolder.adapter.context.startActivity(new Intent(mediaViewHolder.adapter.context, SettingsActivity.class));
                // The dialog is dismissed only after startActivity returns, so if startActivity
                // throws, the dialog stays open.
                dialog8.dismiss();
                return;
            case 11:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.argument;
                int defaultState = EpisodeDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(episodeDetailsActivity);
                // Unlike action 3, a null link is handled here and shows the same no-stream dialog
                // as an empty one.
                if (latestEpisodes2.getLink() == null || latestEpisodes2.getLink().isEmpty()) {
                    DialogUtils.showNoStreamEpisodeDialog(episodeDetailsActivity);
                } else if (latestEpisodes2.getPremium().intValue() == 1 && r.d(episodeDetailsActivity.authManager) == 1) {
                    episodeDetailsActivity.tokenManager.getLogin();
                    episodeDetailsActivity.startStreaming(latestEpisodes2);
                } else if (episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && latestEpisodes2.getPremium().intValue() != 1 && r.d(episodeDetailsActivity.authManager) == 0) {
                    Dialog dialog9 = new Dialog(episodeDetailsActivity);
                    dialog9.requestWindowFeature(1);
                    dialog9.setContentView(R.layout.watch_to_unlock);
                    dialog9.setCancelable(false);
                    WindowManager.LayoutParams params8 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog9.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog9, params8);
                    params8.width = -2;
                    params8.height = -2;
                    dialog9.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(episodeDetailsActivity, latestEpisodes2, dialog9, 4));
                    dialog9.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(episodeDetailsActivity, dialog9, 12));
                    dialog9.findViewById(R.id.bt_close).setOnClickListener(new AnimeDeclineListener(dialog9, 11));
                    dialog9.show();
                    dialog9.getWindow().setAttributes(params8);
                } else if (episodeDetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && latestEpisodes2.getPremium().intValue() == 0) {
                    episodeDetailsActivity.startStreaming(latestEpisodes2);
                } else if (r.d(episodeDetailsActivity.authManager) == 1 && latestEpisodes2.getPremium().intValue() == 0) {
                    episodeDetailsActivity.startStreaming(latestEpisodes2);
                } else {
                    DialogUtils.showPremiumDialog(episodeDetailsActivity);
                }
                return;
            case 12:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                Media media4 = (Media) this.argument;
                int defaultIndex = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsActivity);
                // Title and backdrop are read once at tap time. The dialog shows these copies and
                // passes the title on to the report listener.
                String title = media4.getTitle();
                String backdropPath = media4.getBackdropPath();
                Dialog dialog10 = new Dialog(streamingetailsActivity);
                dialog10.requestWindowFeature(1);
                dialog10.setContentView(R.layout.dialog_report);
                dialog10.setCancelable(false);
                WindowManager.LayoutParams params9 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog10.getWindow());
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog10, params9);
                params9.gravity = Gravity.BOTTOM;
                params9.width = -1;
                params9.height = -1;
                // DialogClickListener receives the EditText object itself rather than its current
                // text, along with the title and dialog.
                EditText postInput = dialog10.findViewById(R.id.et_post);
                TextView movieTitle = dialog10.findViewById(R.id.movietitle);
                ImageView moviePoster = dialog10.findViewById(R.id.image_movie_poster);
                movieTitle.setText(title);
                // The backdrop path, not a poster path, is loaded into the poster ImageView.
                AppUtils.loadImage(streamingetailsActivity, moviePoster, backdropPath);
                dialog10.findViewById(R.id.bt_close).setOnClickListener(new AnimeDeclineListener(dialog10, 12));
                dialog10.findViewById(R.id.view_report).setOnClickListener(new DialogClickListener(streamingetailsActivity, postInput, title, dialog10, 5));
                dialog10.show();
                dialog10.getWindow().setAttributes(params9);
                dialog10.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog10, 10));
                dialog10.show();
                dialog10.getWindow().setAttributes(params9);
                return;
            case 13:
                StreamingetailsActivity streamingetailsActivity2 = (StreamingetailsActivity) this.target;
                // The argument is the dialog to close once Settings has been started.
                Dialog dialog11 = (Dialog) this.argument;
                int defaultIndex2 = StreamingetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(streamingetailsActivity2);
                streamingetailsActivity2.startActivity(new Intent(streamingetailsActivity2, SettingsActivity.class));
                dialog11.dismiss();
                return;
            case 14:
                // The steps follow action 3, but with a History item, the holder's playMedia
                // method and the adapter's authManager for the r.d checks.
                WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder = (WatchHistoryAdapter.WatchHistoryViewHolder) this.target;
                History movie = (History) this.argument;
                int historyViewType = WatchHistoryAdapter.WatchHistoryViewHolder.VIEW_TYPE_DEFAULT;
                Objects.requireNonNull(watchHistoryViewHolder);
                // getPremium() is compared as a primitive here, while the episode checks call
                // intValue() on it.
                if (movie.getPremium() == 1 && r.d(watchHistoryViewHolder.adapter.authManager) == 1) {
                    watchHistoryViewHolder.adapter.tokenManager.getLogin();
                    watchHistoryViewHolder.playMedia(movie);
                } else if (watchHistoryViewHolder.adapter.sessionManager.getSettings().getEnableWebview() == 1) {
                    Dialog dialog12 = new Dialog(watchHistoryViewHolder.adapter.context);
                    WindowManager.LayoutParams params10 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog12, 1, R.layout.episode_webview, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog12, params10);
                    params10.gravity = Gravity.BOTTOM;
                    params10.width = -1;
                    params10.height = -1;
                    // The fully qualified WebViewCountDownTimer from the watchhistory package is
                    // used here, not the moviedetails one imported at the top. Its started
                    // instance is stored in the adapter's countDownTimer field.
                    watchHistoryViewHolder.adapter.countDownTimer = new com.alnelix.ui.watchhistory.WebViewCountDownTimer(watchHistoryViewHolder, dialog12, movie).start();
                    dialog12.show();
                    dialog12.getWindow().setAttributes(params10);
                } else if (watchHistoryViewHolder.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && r.d(watchHistoryViewHolder.adapter.authManager) == 0) {
                    Dialog dialog13 = new Dialog(watchHistoryViewHolder.adapter.context);
                    WindowManager.LayoutParams params11 = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog13, 1, R.layout.dialog_subscribe, false));
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog13, params11);
                    params11.gravity = Gravity.BOTTOM;
                    params11.width = -1;
                    params11.height = -1;
                    // The watch-ads button gets MediaDialogClickListener action 2 with the holder,
                    // the history item and the dialog.
                    dialog13.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MediaDialogClickListener(watchHistoryViewHolder, movie, dialog13, 2));
                    // This is a different class that shares this class's simple name, from the
                    // downloadmanager package, invoked with action 11.
                    dialog13.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.alnelix.ui.downloadmanager.ui.main.ActionClickListener(watchHistoryViewHolder, dialog13, 11));
                    dialog13.findViewById(R.id.bt_close).setOnClickListener(new AnimeCloseDialogListener(dialog13, 13));
                    dialog13.show();
                    dialog13.getWindow().setAttributes(params11);
                } else if (watchHistoryViewHolder.adapter.sessionManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                    watchHistoryViewHolder.playMedia(movie);
                } else if (r.d(watchHistoryViewHolder.adapter.authManager) == 1 && movie.getPremium() == 0) {
                    watchHistoryViewHolder.playMedia(movie);
                } else {
                    DialogUtils.showPremiumDialog(watchHistoryViewHolder.adapter.context);
                }
                return;
            case 15:
                // Any Context works as the target, since it is only used to build the Settings
                // intent and start it.
                Context context = (Context) this.target;
                Dialog dialog14 = (Dialog) this.argument;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog14.dismiss();
                return;
            default:
                // Every action value outside 0 to 15 lands here. Target and argument must then be
                // the payment adapter and one of its view holders, and the tapped view is
                // forwarded to AddPaymentMethodsAdapter.d.
                AddPaymentMethodsAdapter.d((AddPaymentMethodsAdapter) this.target, (AddPaymentMethodsAdapter.AddPaymentMethodViewHolder) this.argument, view);
                return;
        }
    }

    /**
     * The parameter order (target, argument, action) differs from the field order. Callers pass
     * the action last, as in new ActionClickListener(holder, media, 4).
     */
    public ActionClickListener(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }
}
