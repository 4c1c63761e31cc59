/*
 * Routes one view click to a behaviour chosen by the integer kind given at construction, casting
 * target and data to the types that kind expects. Kinds 0 to 11 each have their own case, and any
 * other value takes the default. Several kinds open a details or settings screen through the
 * holder's adapter context. Others call a download-list listener, fetch a featured item on the io
 * scheduler, build a full-screen comments or history-removal dialog, decide whether a player item
 * plays or gets a prompt, open a stream link, or hand off to l4.b. A mismatch between kind and
 * argument types only fails, with ClassCastException, when the view is clicked.
 */
package com.alnelix.ui.downloadmanager.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.mediarouter.media.MenuCommentActionDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.History;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.featureds.Featured;
import com.alnelix.data.model.stream.StreamLink;
import com.alnelix.ui.animes.AnimeDetailsActivity;
import com.alnelix.ui.animes.DialogActionListener;
import com.alnelix.ui.animes.DialogDismissListener3;
import com.alnelix.ui.animes.AnimeClickListener2;
import com.alnelix.ui.animes.DismissDialogClickListener;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.home.adapters.TopMediaAdapter;
import com.alnelix.ui.home.adapters.MediaGenreAdapter;
import com.alnelix.ui.home.adapters.FeaturedStreamCallback;
import com.alnelix.ui.home.adapters.MediaListAdapter4;
import com.alnelix.ui.home.adapters.FeaturedAdapter;
import com.alnelix.ui.moviedetails.CommentsObserver;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.adapters.DownloadAdapter;
import com.alnelix.ui.player.adapters.PlayerMediaAdapter;
import com.alnelix.ui.seriedetails.EpisodeAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingMediaAdapter;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.my.target.e2;
import com.my.target.l4;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its type depends on kind, for example a view holder for kinds 1 to 4
     * or the activity itself for kind 5.
     */
    public final Object target;
    /**
     * Payload for the action, such as the Media, Featured, History, StreamLink, DownloadItem or
     * Dialog the click refers to; it is cast separately in each case.
     */
    public final Object data;
    /**
     * Selects the branch in onClick; values outside 0 to 11 fall to the default branch.
     */
    public final int kind;

    public ActionClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Every case reads only the three final fields, so one instance can be attached to a view and
     * clicked any number of times.
     */
    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        Object obj2 = data;
        switch (i) {
            case 0: {
                DownloadListAdapter.ClickListener listener = (DownloadListAdapter.ClickListener) obj;
                DownloadItem item = (DownloadItem) obj2;
                // Only this case checks the target for null; the item is passed on unchecked.
                if (listener != null) {
                    listener.onItemClicked(item);
                }
                break;
            }
            case 1: {
                MediaGenreAdapter.MediaGenreViewHolder holder = (MediaGenreAdapter.MediaGenreViewHolder) obj;
                Media movie = (Media) obj2;

                // The Media goes under the "movie" extra; kinds 1, 3, 4 and 9 use the same key but
                // target the anime, movie, serie and streaming screens respectively.
                Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);

                intent.putExtra("movie", movie);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 2: {
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) obj;
                Featured movie = (Featured) obj2;

                // The featured id is turned into a string for the lookup, the fetch runs on the io
                // scheduler and results are observed on the main thread, so FeaturedStreamCallback
                // can update the holder's views.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder.adapter.mediaRepository.fetchMediaById(String.valueOf(movie.getFeaturedId()))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new FeaturedStreamCallback(holder));
                break;
            }
            case 3: {
                MediaListAdapter4.MediaViewHolder holder = (MediaListAdapter4.MediaViewHolder) obj;
                Media movie = (Media) obj2;

                Intent intent;
                intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);

                intent.putExtra("movie", movie);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 4: {
                TopMediaAdapter.TopMediaViewHolder holder = (TopMediaAdapter.TopMediaViewHolder) obj;
                Media movie = (Media) obj2;

                Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);

                intent.putExtra("movie", movie);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 5: {
                MovieDetailsActivity activity = (MovieDetailsActivity) obj;
                Media movie = (Media) obj2;

                // The comments dialog needs a user token; without one a login snackbar is shown
                // instead.
                if (activity.appSettings.getUser().getToken() != null) {
                    String movieId = movie.getId();
                    // A fresh comments adapter is stored on the activity on each click, so the
                    // dispatcher and observer set up below work against this instance.
                    activity.commentsController = new CommentsAdapter();
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);

                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, window);

                    // The window attributes are copied into layoutParams and then widened to fill
                    // the screen at the bottom; they are applied only after show(), once the
                    // dialog window exists.
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);

                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.gravity = Gravity.BOTTOM;
                    RecyclerView listComments = dialog.findViewById(R.id.rv_comments);
                    listComments.setHasFixedSize(true);
                    listComments.setNestedScrollingEnabled(false);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

                    listComments.setLayoutManager(linearLayoutManager);
                    listComments.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));


                    TextView mTotal = dialog.findViewById(R.id.comment_total);
                    FloatingActionButton mSend = dialog.findViewById(R.id.add_comment_btn);
                    EditText mText = dialog.findViewById(R.id.comment_message);
                    LinearLayout mNoCommentFound = dialog.findViewById(R.id.no_comment_found);
                    // Actions raised by the comments adapter go to a dispatcher bound to this
                    // activity and movie id.
                    activity.commentsController.listener = new MenuCommentActionDispatcher(activity, movieId, 3);

                    // The movie id must be numeric: Integer.parseInt throws NumberFormatException
                    // otherwise, before the dialog is shown.
                    activity.movieViewModel.loadComments(Integer.parseInt(movieId));
                    CommentsObserver commentsObserver = new CommentsObserver(activity, listComments, mNoCommentFound, mTotal, mSend, mText, movieId);
                    // The observer follows the activity lifecycle and is removed on dismiss, so
                    // reopening the dialog does not stack several observers on the same LiveData.
                    activity.movieViewModel.commentsLiveData.observe(activity, commentsObserver);
                    dialog.setOnDismissListener(d -> activity.movieViewModel.commentsLiveData.removeObserver(commentsObserver));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);

                    View closeButton = dialog.findViewById(R.id.bt_close);
                    DismissDialogClickListener listener = new DismissDialogClickListener(dialog, 6);
                    closeButton.setOnClickListener(listener);

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);

                } else {
                    // The snackbar has empty text and its own layout is made transparent and
                    // unpadded, so only the inflated login view added at index 0 shows.
                    Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), "", Snackbar.LENGTH_LONG);

                    LayoutInflater inflater = activity.getLayoutInflater();
                    View customSnackView = inflater.inflate(R.layout.snackbar_login, null);

                    Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    snackbarLayout.setBackgroundColor(0);

                    snackbarLayout.setPadding(0, 0, 0, 0);

                    View tvUndo = customSnackView.findViewById(R.id.tv_undo);
                    // The login view's button gets AnimeClickListener2 with kind 8, holding the
                    // activity and this snackbar.
                    tvUndo.setOnClickListener(new AnimeClickListener2(activity, snackbar, 8));

                    snackbarLayout.addView(customSnackView, 0);
                    snackbar.show();
                }
                break;
            }
            case 6: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) obj;
                StreamLink link = (StreamLink) obj2;
                Context context = holder.adapter.context;
                // The link's URL is opened through AppUtils together with the adapter's media and
                // manager, with null and false as the last two arguments.
                String url = link.getLink();
                DownloadAdapter adapter = holder.adapter;
                AppUtils.openMediaLink(context, url, adapter.media, adapter.manager, null, false);
                break;
            }
            case 7: {
                PlayerMediaAdapter.MediaViewHolder holder = (PlayerMediaAdapter.MediaViewHolder) obj;
                Media movie = (Media) obj2;

                // Setting 1 switches the check to the alternative video list and the alternative
                // watch-ads setting; otherwise the main videos list and the general watch-ads
                // setting are used. The branches are tested in order: premium item with
                // r.d(appConfig) equal to 1 prepares adConfig and plays; non-premium item with
                // watch-ads 1 and r.d 0 gets the unlock dialog; watch-ads 0 with premium 0 plays;
                // r.d 1 with premium 0 plays; anything else gets the premium dialog.
                if (holder.adapter.userPrefs.getSettings().getUseAlternativeVideos() == 1) {
                    if (movie.getAlternativeVideos() != null && !movie.getAlternativeVideos().isEmpty()) {
                        if (movie.getPremium() == 1 && androidx.mediarouter.media.r.d(holder.adapter.appConfig) == 1) {
                            holder.adapter.adConfig.prepare();
                            PlayerMediaAdapter.playMedia(holder.adapter, movie);
                        } else if (holder.adapter.userPrefs.getSettings().getAlternativeWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && androidx.mediarouter.media.r.d(holder.adapter.appConfig) == 0) {
                            // For example premium 0, watch-ads 1 and r.d(appConfig) 0 land here
                            // and show the unlock dialog instead of playing.
                            holder.showWatchToUnlockDialog(movie);
                        } else if (holder.adapter.userPrefs.getSettings().getAlternativeWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                            PlayerMediaAdapter.playMedia(holder.adapter, movie);
                        } else if (androidx.mediarouter.media.r.d(holder.adapter.appConfig) == 1 && movie.getPremium() == 0) {
                            PlayerMediaAdapter.playMedia(holder.adapter, movie);
                        } else {
                            // For example premium 1 with r.d(appConfig) 0 fails every test above
                            // and ends here.
                            DialogUtils.showPremiumDialog(holder.adapter.context);
                        }
                    } else {
                        // A null or empty alternative list shows the no-stream dialog before any
                        // premium check runs.
                        DialogUtils.showNoStreamDialog(holder.adapter.context);
                    }
                } else if (movie.getVideos().isEmpty()) {
                    DialogUtils.showNoStreamDialog(holder.adapter.context);
                } else if (movie.getPremium() == 1 && androidx.mediarouter.media.r.d(holder.adapter.appConfig) == 1) {
                    holder.adapter.adConfig.prepare();
                    PlayerMediaAdapter.playMedia(holder.adapter, movie);
                } else if (holder.adapter.userPrefs.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && androidx.mediarouter.media.r.d(holder.adapter.appConfig) == 0) {
                    holder.showWatchToUnlockDialog(movie);
                } else if (holder.adapter.userPrefs.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                    PlayerMediaAdapter.playMedia(holder.adapter, movie);
                } else if (androidx.mediarouter.media.r.d(holder.adapter.appConfig) == 1 && movie.getPremium() == 0) {
                    PlayerMediaAdapter.playMedia(holder.adapter, movie);
                } else {
                    DialogUtils.showPremiumDialog(holder.adapter.context);
                }
                break;
            }
            case 8: {
                EpisodeAdapter.AdActionHelper holder = (EpisodeAdapter.AdActionHelper) obj;
                Dialog dialog = (Dialog) obj2;

                // Settings are opened from the adapter's context before the hosting dialog is
                // dismissed; kind 11 does the same for the watch-history holder.
                Intent intent = new Intent(holder.adapter.context, SettingsActivity.class);
                holder.adapter.context.startActivity(intent);
                dialog.dismiss();
                break;
            }
            case 9: {
                StreamingMediaAdapter.MediaViewHolder holder = (StreamingMediaAdapter.MediaViewHolder) obj;
                Media movie = (Media) obj2;

                Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);

                intent.putExtra("movie", movie);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 10: {
                WatchHistoryAdapter.WatchHistoryViewHolder holder = (WatchHistoryAdapter.WatchHistoryViewHolder) obj;
                History movie = (History) obj2;

                // Confirmation dialog for removing a history entry, sized and anchored at the
                // bottom the same way as the comments dialog.
                Dialog dialog = new Dialog(holder.adapter.context);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0,
                        androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1,
                                R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView movieName = (TextView) dialog.findViewById(R.id.movietitle);
                TextView deleteMessage = (TextView) dialog.findViewById(R.id.text_overview_label);

                // type must be non-null because equals is called on it; for example type "1",
                // seriesName "Show" and title "Ep 2" produce "Show : Ep 2".
                String type = movie.type;
                // Series and anime entries are shown with their series name first
                if (!type.equals("1") && !type.equals("anime")) {
                    movieName.setText(movie.getTitle());
                } else {
                    movieName.setText(movie.seriesName + " : " + movie.getTitle());
                }
                // The text is the prompt string, a space, the title, then the from_history string
                // with no space in between.
                deleteMessage.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " " + movie.getTitle() + holder.adapter.context.getString(R.string.from_history));

                // The delete button passes holder, entry and dialog to DialogActionListener kind
                // 6; cancel and the close button only dismiss the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(holder, movie, dialog, 6));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener3(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            case 11: {
                WatchHistoryAdapter.WatchHistoryViewHolder holder = (WatchHistoryAdapter.WatchHistoryViewHolder) obj;
                Dialog dialog = (Dialog) obj2;
                Intent intent = new Intent(holder.adapter.context, SettingsActivity.class);
                holder.adapter.context.startActivity(intent);
                dialog.dismiss();
                break;
            }
            default: {
                // Any kind outside 0 to 11 expects an l4 target and e2 data and forwards both with
                // the clicked view to l4.b.
                l4 source = (l4) obj;
                e2 adBanner = (e2) obj2;
                l4.b(source, adBanner, view);
                break;
            }
        }
    }
}
