/*
 * Routes a view click to one of twelve numbered actions, or a default, chosen by the integer case
 * id fixed at construction, so one listener class serves many screens. Each branch casts the
 * stored receiver and argument to the types it expects, so a creator must pair the id with
 * matching objects or the click throws ClassCastException. Most branches open a details or
 * settings screen with an Intent, or start an RxJava request on the io scheduler whose results go
 * to an observer built around the receiver. Others toggle favorites, clear stored data, or build a
 * comments dialog, usually ending by dismissing the dialog passed in.
 */
package com.alnelix.ui.casts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.animes.DialogDismissListener5;
import com.alnelix.ui.animes.TaggedClickListener;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.home.adapters.GenreAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter3;
import com.alnelix.ui.home.adapters.MediaStreamObserver;
import com.alnelix.ui.home.adapters.PinnedMediaAdapter;
import com.alnelix.ui.home.HomeFragment;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.WatchlistRemoveObserver;
import com.alnelix.ui.moviedetails.WatchlistAddObserver;
import com.alnelix.ui.mylist.MediaWatchlistAdapter;
import com.alnelix.ui.mylist.OpenStreamingObserver;
import com.alnelix.ui.player.adapters.EpisodeAdapter;
import com.alnelix.ui.player.adapters.MediaPagingAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.seriedetails.CommentsListObserver;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.viewmodels.MovieDetailViewModel;
import com.alnelix.ui.viewmodels.MoviesListViewModel;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.downloadmanager.core.model.DownloadEventHandler;
import com.alnelix.ui.downloadmanager.core.settings.ClearHistoryAction;
import com.alnelix.ui.downloadmanager.ui.settings.sections.AddToWatchlistTask;
import com.alnelix.util.GridSpacingItemDecoration;
import com.alnelix.util.AppUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import timber.log.Timber;

public final class ClickDispatcher implements android.view.View.OnClickListener {

    /**
     * Only stores the three values; nothing is checked until onClick casts them, so a wrong
     * receiver or argument for the given case id fails on the first click, not here.
     */
    public ClickDispatcher(Object receiver, Object argument, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(android.view.View view) {
        int cas = this.caseId;
        Object rec = this.receiver;
        Object arg = this.argument;

        // Case ids 0 to 11 have their own branch; any other value, including negatives, reaches
        // the default branch.
        switch (cas) {
            // Opens a details screen for a filmography item: "serie" goes to the serie screen,
            // "anime" to the anime screen, and every other type, including "movie" or an unknown
            // string, falls back to the movie screen.
            case 0: {
                FilmographyAdapter.FilmographyViewHolder holder = (FilmographyAdapter.FilmographyViewHolder) rec;
                Media media = (Media) arg;
                Objects.requireNonNull(holder);
                // A null type throws NullPointerException here, because equals is called on the
                // result of getType.
                if (media.getType().equals("serie")) {
                    Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                } else if (media.getType().equals("anime")) {
                    Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    holder.adapter.context.startActivity(intent);
                }

                return;
            }
            // Confirms clearing the resume history: the view model clears its resume state, then a
            // ClearHistoryAction runs on the io scheduler, and its disposable goes into the view
            // model's disposables.
            case 1: {
                HomeFragment fragment = (HomeFragment) rec;
                Dialog dialog = (Dialog) arg;
                fragment.moviesListViewModel.clearResume();
                MoviesListViewModel viewModel = fragment.moviesListViewModel;

                Objects.requireNonNull(viewModel);
                Timber.d("Resume has been cleared...", new Object[0]);
                Objects.requireNonNull(viewModel.repository);
                viewModel.disposables.add(
                        (new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new ClearHistoryAction(viewModel.repository, 11))).subscribeOn(
                        io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
                // The toast and the dismiss run at once, without waiting for the background action
                // to finish.
                AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.history_cleared));
                dialog.dismiss();
                return;
            }
            // Same routing as case 0, but by exact match only: a type other than "movie", "serie"
            // or "anime" starts nothing, and a null type throws from requireNonNull before the
            // switch.
            case 2: {
                GenreAdapter adapter = (GenreAdapter) rec;

                Media media = (Media) arg;
                Objects.requireNonNull(adapter);
                String type = media.getType();
                Objects.requireNonNull(type);

                Intent intent;
                switch (type) {
                    case "movie":
                        intent = new Intent(adapter.context, MovieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        break;
                    case "serie":
                        intent = new Intent(adapter.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        break;
                    case "anime":
                        intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                        intent.putExtra("movie", media);
                        adapter.context.startActivity(intent);
                        break;
                }

                return;
            }
            // For a featured entry, the id is made a string by concatenation, so 42 becomes "42",
            // and sent with the API key from the adapter's session settings; the fetch runs on the
            // io scheduler and its result goes to a MediaStreamObserver holding this view holder.
            case 3: {
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) rec;
                Featured featured = (Featured) arg;
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder.adapter.mediaRepository.fetchTrending(featured.getFeaturedId() + "",
                        holder.adapter.sessionManager.getSettings().getApiKey()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(
                        new MediaStreamObserver(holder));
                return;
            }
            // Always opens the serie details screen, whatever the media type; the Media is passed
            // under the "movie" extra key like the other branches.
            case 4: {
                MediaListAdapter3.MediaViewHolder holder = (MediaListAdapter3.MediaViewHolder) this.receiver;
                Media media = (Media) this.argument;
                int viewType = MediaListAdapter3.MediaViewHolder.viewType;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                return;
            }
            // Always opens the movie details screen, whatever the media type.
            case 5: {
                PinnedMediaAdapter.PinnedMediaViewHolder holder = (PinnedMediaAdapter.PinnedMediaViewHolder) this.receiver;
                Media media = (Media) this.argument;
                int viewType = PinnedMediaAdapter.PinnedMediaViewHolder.VIEW_TYPE;
                Objects.requireNonNull(holder);
                Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                return;
            }
            // Toggles the current title in the user's list and swaps the close icon between the
            // add and in-favorite drawables to match.
            case 6: {

                MovieDetailsActivity activity = (MovieDetailsActivity) this.receiver;
                Media media = (Media) this.argument;

                MovieDetailsActivity target;
                Media targetMedia;
                // Signed-in users with online favorites go through the server, others use the local list
                if (activity.appConfig.getSettings().getFavoriteOnline() == 1 && activity.appSettings.getLogin().getAccessToken() != null) {
                    // In online mode rewardGranted is the in-list flag: true sends removeMovie,
                    // false sends addMovieToFavorites. The flag and icon flip right away, before
                    // the server answers, so the next click makes the opposite call.
                    if (activity.rewardGranted) {
                        target = activity;
                        targetMedia = media;
                        target.movieRepository.removeMovie(targetMedia.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistRemoveObserver(target));
                        target.rewardGranted = false;
                        target.binding.closeIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        target = activity;
                        targetMedia = media;
                        target.movieRepository.apiService.addMovieToFavorites(targetMedia.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(target, targetMedia));
                        target.rewardGranted = true;
                        target.binding.closeIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else if (activity.streamRepository.isDownloaded(Integer.parseInt(media.getId()))) {
                    Timber.d("Removed From Watchlist", new Object[0]);
                    activity.streamRepository.removeMedia(media);
                    activity.binding.closeIcon.setImageResource(R.drawable.add_from_queue);
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.removed_mylist) + media.getTitle());
                } else {
                    Timber.d("Added To Watchlist", new Object[0]);
                    MovieDetailViewModel viewModel = activity.movieViewModel;
                    Media added = media;

                    Objects.requireNonNull(viewModel);
                    Timber.d("Movie Added To Watchlist");
                    io.reactivex.rxjava3.disposables.CompositeDisposable disposables = viewModel.compositeDisposable;

                    // The insert runs as a completable around DownloadEventHandler on the io
                    // scheduler and is tracked in the view model's compositeDisposable; the icon
                    // and toast update without waiting for it.
                    androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(
                                    new DownloadEventHandler(viewModel, added, 5)),
                            io.reactivex.rxjava3.schedulers.Schedulers.io(), disposables);
                    activity.binding.closeIcon.setImageResource(R.drawable.ic_in_favorite);
                    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.added_mylist) + media.getTitle());
                }

                return;
            }
            // Fetches the watchlist item by its id with the settings API key on the io scheduler
            // and hands the result on the main thread to an OpenStreamingObserver holding this
            // holder.
            case 7: {
                MediaWatchlistAdapter.WatchlistViewHolder holder = (MediaWatchlistAdapter.WatchlistViewHolder) this.receiver;
                Media media = (Media) this.argument;
                holder.outer.mediaRepository.fetchTrending(media.getId(), holder.outer.settingsManager.getSettings().apiKey)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new OpenStreamingObserver(holder));
                return;
            }
            // The receiver here must itself be a Context; it launches settings and then dismisses
            // the dialog given as argument.
            case 8:
                Context settingsContext = (Context) this.receiver;
                Dialog settingsDialog = (Dialog) this.argument;
                int episodeViewType = EpisodeAdapter.EpisodeViewHolder.VIEW_TYPE;
                settingsContext.startActivity(new Intent(settingsContext, SettingsActivity.class));
                settingsDialog.dismiss();
                return;
            // Same as case 8, but the Context comes from the holder's adapter.
            case 9: {
                MediaPagingAdapter.MediaViewHolder holder = (MediaPagingAdapter.MediaViewHolder) this.receiver;
                Dialog dialog = (Dialog) this.argument;
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                dialog.dismiss();
                return;
            }
            // Signed-in users, with a non-null access token, get a comment dialog for this serie;
            // everyone else gets a custom login snackbar.
            case 10: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.receiver;
                Media media = (Media) this.argument;
                if (activity.tokenManager.getLogin().getAccessToken() != null) {
                    String id = media.getId();
                    // A new CommentsAdapter is made on each click, replacing any the activity held
                    // before.
                    activity.commentsAdapter = new CommentsAdapter();
                    Dialog dialog = new Dialog(activity);
                    // Value 1 is Window.FEATURE_NO_TITLE; Android needs window features requested
                    // before setContentView, so this order matters.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    android.view.WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                    // Width and height of -1 are MATCH_PARENT and gravity 80 is Gravity.BOTTOM, so
                    // the dialog fills the screen, anchored at the bottom.
                    params.width = -1;
                    params.height = -1;
                    params.gravity = 80;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is vertical, and false keeps the list in normal, not reversed,
                    // order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
                    // The listener gets the serie id, so comment actions from the adapter know
                    // which serie they belong to.
                    activity.commentsAdapter.listener = new AddToWatchlistTask(activity, id, 3);
                    TextView totalView = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText messageInput = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout emptyLayout = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // Starts loading comments for this id, which is parsed as an int like in case
                    // 6; the results come in through commentsLiveData to the observer registered
                    // below.
                    activity.viewModel.loadComments(Integer.parseInt(id));
                    // The activity is the lifecycle owner. The observer is removed when this
                    // dialog is dismissed.
                    CommentsListObserver commentsObserver =
                            new CommentsListObserver(activity, recyclerView, emptyLayout, totalView, addButton, messageInput, id);
                    activity.viewModel.commentsLiveData.observe(activity, commentsObserver);
                    dialog.setOnDismissListener(d -> activity.viewModel.commentsLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener5(dialog, 10));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // The snackbar text is empty and its own view is made transparent with zero
                    // padding, so only the inflated login layout shows.
                    Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), "", 0);
                    android.view.View snackbarView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    snackbar.getView().setBackgroundColor(0);
                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setPadding(0, 0, 0, 0);
                    // The tv_undo view in the login layout gets a TaggedClickListener holding the
                    // activity and this snackbar.
                    snackbarView.findViewById(R.id.tv_undo).setOnClickListener(new TaggedClickListener(activity, snackbar, 10));
                    // Index 0 puts the custom view before the snackbar's own children.
                    snackbarLayout.addView(snackbarView, 0);
                    snackbar.show();
                }

                return;
            }
            // Clears the favorites through the settings view model's data repository, shows a
            // short toast, then dismisses the confirming dialog.
            case 11:
                SettingsActivity settingsActivity = (SettingsActivity) this.receiver;
                Dialog clearDialog = (Dialog) this.argument;
                settingsActivity.viewModel.dataRepository.clearFavorites();
                Toast.makeText(settingsActivity, "My List has been cleared !", Toast.LENGTH_SHORT).show();
                clearDialog.dismiss();
                return;
            // Passes the click on to ChallengeActivity.s; the receiver must be a ThreeDS2Button
            // and the argument a ChallengeActivity, or the casts throw.
            default:
                ChallengeActivity.s((ThreeDS2Button) this.receiver, (ChallengeActivity) this.argument, view);
        }

    }

    /**
     * Selects the branch in onClick, and with it which types receiver and argument must have.
     */
    public final int caseId;
    /**
     * Object the chosen branch acts on, such as a view holder, activity, fragment or Context,
     * depending on caseId.
     */
    public final Object receiver;
    /**
     * Second value for the branch, usually the Media, Featured item or Dialog that the action uses
     * or dismisses.
     */
    public final Object argument;
}
