/*
 * Runs one of thirteen click behaviours, chosen by caseId, so that many screens can share one
 * listener class by passing a target (an activity, adapter, holder or listener) and a payload
 * item. Each branch of onClick casts both fields to the types it expects, so a caseId paired with
 * the wrong arguments fails with ClassCastException only when the view is clicked. The branches
 * open comment, report or confirmation dialogs, start detail or settings screens, or show popup
 * menus. Others start RxJava loads on the io scheduler whose results are delivered on the main
 * thread, or toggle watchlist state. Any caseId outside 0 to 12 falls through to the
 * shipping-method handler.
 */
package com.alnelix.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnelix.R;
import com.alnelix.data.local.entity.Animes;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.local.entity.Stream;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.ui.casts.CastDetailsActivity;
import com.alnelix.ui.comments.CommentsAdapter;
import com.alnelix.ui.downloadmanager.core.model.DownloadInfoConsumer;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BookmarkMenuHandler;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;
import com.alnelix.ui.downloadmanager.ui.main.DownloadItem;
import com.alnelix.ui.downloadmanager.ui.main.DownloadListAdapter;
import com.alnelix.ui.home.adapters.MediaListAdapter3;
import com.alnelix.ui.home.adapters.PinnedMediaAdapter;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.SeriesWatchlistAdapter;
import com.alnelix.ui.player.adapters.MediaPlaybackObserver;
import com.alnelix.ui.player.adapters.MediaPagingAdapter;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.StreamingetailsActivity;
import com.alnelix.ui.viewmodels.StreamingDetailViewModel;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.stripe.android.view.ShippingMethodAdapter;

import java.util.Objects;

// Shared click listener; caseId selects which screen action runs on target and payload.
public final class AnimeActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to pick the branch; values other than 0
     * through 12, negatives included, reach the default branch.
     */
    public final int caseId;
    /**
     * The declared type is Object, and each case casts it without a check, so callers must supply
     * the type that their caseId expects.
     */
    public final Object target;
    public final Object payload;

    /**
     * The parameter order is target, payload, caseId, which differs from the field order; the
     * fields are never reassigned after this.
     */
    public AnimeActionClickListener(Object target, Object payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            // This branch opens the comments sheet only when the stored user token is non-null; a
            // null token shows a login snackbar instead.
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                Media media = (Media) payload;
                if (activity.authManager.getUser().getToken() != null) {
                    String mediaId = media.getId();
                    // A new adapter replaces any adapter left on the activity by an earlier
                    // opening of the sheet.
                    activity.commentsAdapter = new CommentsAdapter();
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_comments);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                    // The value -1 is MATCH_PARENT and 80 is Gravity.BOTTOM, so the sheet fills
                    // the window and anchors to the bottom once these params are set on the shown
                    // window.
                    params.width = -1;
                    params.height = -1;
                    params.gravity = 80;
                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // The orientation argument 1 is vertical, and the decoration gives one column
                    // with zero spacing.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));
                    // Item callbacks from the comments adapter are routed through
                    // DispatchingListener with this media id and variant 0.
                    activity.commentsAdapter.listener = new DispatchingListener(activity, mediaId, 0);

                    TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
                    FloatingActionButton addCommentBtn = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                    EditText commentMessage = (EditText) dialog.findViewById(R.id.comment_message);
                    LinearLayout noCommentFound = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                    // Integer.parseInt throws NumberFormatException if the media id is not a plain
                    // decimal number, and that happens before any dialog is shown.
                    activity.animeViewModel.loadComments(Integer.parseInt(mediaId));
                    // The observer is bound to the activity's lifecycle, not the dialog's. It
                    // stays registered after the dialog closes, until the next click replaces it
                    // or the activity is destroyed.
                    activity.animeViewModel.commentsLiveData.removeObservers(activity);
                    // Because removeObservers cleared every observer owned by the activity,
                    // repeated clicks leave exactly one comments observer, bound to the views of
                    // the newest dialog.
                    activity.animeViewModel.commentsLiveData.observe(activity, new CommentsObserver4(activity, recyclerView, noCommentFound, commentTotal, addCommentBtn, commentMessage, mediaId));

                    dialog.show();
                    // Window attributes are applied after show(), so the size and gravity set
                    // above take effect on the displayed window.
                    dialog.getWindow().setAttributes(params);
                    // The close button dismisses the dialog through DialogDismissListener2 variant
                    // 0.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // The snackbar has empty text; its own view is made transparent and unpadded,
                    // so only the inflated login layout added at index 0 is visible.
                    Snackbar snackbar = Snackbar.make(activity.binding.detailsLayout, "", 0);
                    View customView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                    snackbar.getView().setBackgroundColor(0);
                    Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
                    layout.setPadding(0, 0, 0, 0);
                    // The tv_undo view in the login layout is handled by TaggedClickListener
                    // variant 0, bound to this activity and snackbar.
                    customView.findViewById(R.id.tv_undo).setOnClickListener(new TaggedClickListener(activity, snackbar, 0));
                    layout.addView(customView, 0);
                    snackbar.show();
                }
                break;
            }
            case 1: {
                CastDetailsActivity activity = (CastDetailsActivity) target;
                Credits crew = (Credits) payload;
                int mDefaultValue = CastDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                // With an Instagram id, the id is appended to the profile base address and opened
                // with a VIEW intent; without one, a short toast is shown.
                if (crew.getInstagramId() != null) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(android.support.v4.media.EpisodeAndTextHelpers.builderOf("https://www.instagram.com/").append(crew.getInstagramId()).toString())));
                } else {
                    Toast.makeText(activity, "No Instagram Found", 0).show();
                }
                break;
            }

            case 2: {
                BrowserBookmarksAdapter.BookmarkClickListener listener = (BrowserBookmarksAdapter.BookmarkClickListener) target;
                BrowserBookmarkItem bookmarkItem = (BrowserBookmarkItem) payload;
                int itemType = BrowserBookmarksAdapter.BookmarkViewHolder.ITEM_TYPE;
                // The popup is anchored to the clicked view, and BookmarkMenuHandler variant 0
                // acts on the chosen entry for this bookmark item.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.browser_bookmark_popup);
                popupMenu.setOnMenuItemClickListener(new BookmarkMenuHandler(listener, bookmarkItem, 0));
                popupMenu.show();
                break;
            }
            case 3: {
                DownloadListAdapter.Listener listener = (DownloadListAdapter.Listener) target;
                DownloadItem downloadItem = (DownloadItem) payload;
                int itemType = ((DownloadListAdapter.ViewHolder) null).ITEM_TYPE;
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.download_item_popup);
                // The same handler class, as variant 1, serves the download item's popup,
                // receiving the download listener and item.
                popupMenu.setOnMenuItemClickListener(new BookmarkMenuHandler(listener, downloadItem, 1));
                popupMenu.show();
                break;
            }
            case 4: {
                DownloadListAdapter.ClickListener listener = (DownloadListAdapter.ClickListener) target;
                DownloadItem downloadItem = (DownloadItem) payload;
                int itemType = DownloadListAdapter.ItemViewHolder.ITEM_TYPE;
                // With a null listener the click does nothing.
                if (listener != null) {
                    listener.onItemClicked(downloadItem);
                }
                break;
            }
            case 5: {
                MediaListAdapter3.MediaViewHolder holder = (MediaListAdapter3.MediaViewHolder) target;
                Media media = (Media) payload;
                int viewType = ((MediaListAdapter3.MediaViewHolder) null).viewType;
                Objects.requireNonNull(holder);
                // The movie details screen is started from the adapter's context, with the Media
                // passed under the "movie" extra.
                Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 6: {
                PinnedMediaAdapter.PinnedMediaViewHolder holder = (PinnedMediaAdapter.PinnedMediaViewHolder) target;
                Media media = (Media) payload;
                int viewType = ((PinnedMediaAdapter.PinnedMediaViewHolder) null).VIEW_TYPE;
                Objects.requireNonNull(holder);
                // Pinned items open the series details screen but still pass the Media under the
                // "movie" key.
                Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 7: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Media media = (Media) payload;
                int defaultValue = MovieDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                String title = media.getTitle();
                String posterPath = media.getPosterPath();
                // The report dialog shows the media title and poster, and the poster is loaded
                // through AppUtils.
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText(title);
                AppUtils.loadImage(activity, imageView, posterPath);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 6));
                // The report button hands the activity, the text field, the title and the dialog
                // to ActionClickListener4 variant 6.
                dialog.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener4((Object) activity, (Object) editText, title, (Object) dialog, 6));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // Setting a listener again on bt_close replaces the one set above, so
                // DialogDismissOnClickListener variant 8 is what handles that button.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissOnClickListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }

            case 8: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                Dialog dialog = (Dialog) payload;
                int mDefaultValue = MovieDetailsActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                // Settings are opened first, and the dialog passed as payload is dismissed
                // afterwards.
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog.dismiss();
                break;
            }

            case 9: {
                com.alnelix.ui.mylist.AnimeListAdapter.AnimeViewHolder holder = (com.alnelix.ui.mylist.AnimeListAdapter.AnimeViewHolder) target;
                Animes anime = (Animes) payload;
                // The stored media is looked up by the anime's id on the io scheduler, and the
                // result goes to MediaClickObserver for this holder on the main thread.
                holder.outerAdapter().repository.getMedia(anime.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new com.alnelix.ui.mylist.MediaClickObserver(holder));
                break;
            }

            case 10: {
                SeriesWatchlistAdapter.MediaViewHolder holder = (SeriesWatchlistAdapter.MediaViewHolder) target;
                Media media = (Media) payload;
                int viewType = ((SeriesWatchlistAdapter.MediaViewHolder) null).VIEW_TYPE;
                Objects.requireNonNull(holder);
                Dialog dialog = new Dialog(holder.outer.context);
                // This builds a bottom-anchored, full-size confirmation dialog for removing the
                // series from watching history.
                WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, androidx.compose.runtime.external.kotlinx.collections.immutable.internal.DialogAndHeaderHelpers.setUpDialog(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                TextView overview = (TextView) dialog.findViewById(R.id.text_overview_label);
                title.setText(media.getName());
                // The message is the confirmation string, a space, the name, then the second
                // string with no separator, for example confirmText + " " + "Name" + listsText.
                overview.setText(holder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getName() + holder.outer.context.getString(R.string.from_your_lists));
                // The delete button runs DialogButtonClickListener variant 3 with the holder, the
                // media and the dialog, while cancel only dismisses the dialog.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogButtonClickListener(holder, media, dialog, 3));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button is wired only here, after the first show.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;
            }

            case 11: {
                MediaPagingAdapter.MediaViewHolder holder = (MediaPagingAdapter.MediaViewHolder) target;
                Media media = (Media) payload;
                // Full details for this media id are fetched with the API key from settings on the
                // io scheduler, observed on the main thread, and passed to MediaPlaybackObserver
                // for this holder.
                android.support.v4.media.RxAndTextHelpers.observeOnMainThread(holder.adapter.mediaRepository.fetchMediaDetails(String.valueOf(media.getId()), holder.adapter.settingsManager.getSettings().apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(new MediaPlaybackObserver(holder));
                break;
            }

            case 12: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                Media media = (Media) payload;
                // Remote favorites are used only when auth is enabled (value 1) and a token
                // exists; otherwise the watchlist is kept locally through the view model.
                if (activity.appSettings.getSettings().getAuthEnabled() == 1 && activity.castHelper.getUser().getToken() != null) {
                    // Here isFirstLoad serves as the remote "in favorites" flag: true makes this
                    // click remove the item and false makes it add. The flag and the icon flip
                    // immediately, without waiting for the request to finish.
                    if (activity.isFirstLoad) {
                        activity.mediaRepository.apiService.removeStreamingFromFavorites(media.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new com.alnelix.ui.streaming.WatchlistRemovedObserver(activity));
                        activity.isFirstLoad = false;
                        activity.binding.adImage.setImageResource(R.drawable.add_from_queue);
                    } else {
                        activity.mediaRepository.apiService.addStreamingToFavorites(media.getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new com.alnelix.ui.streaming.WatchlistObserver(activity, media));
                        activity.isFirstLoad = true;
                        activity.binding.adImage.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    Stream stream = activity.stream;
                    // Local membership is checked with the id parsed as an integer, so a
                    // non-numeric id throws NumberFormatException.
                    if (activity.streamRepository.isInWatchlist(Integer.parseInt(media.getId()))) {
                        Object[] values = new Object[0];
                        timber.log.Timber.Tree log = timber.log.Timber.asTree();
                        log.d("Removed From Watchlist", values);
                        StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                        Objects.requireNonNull(viewModel);
                        log.d("Serie Removed From Watchlist");
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposable = viewModel.compositeDisposable;
                        // The removal runs as a Completable built from DownloadInfoConsumer
                        // variant 5 on the io scheduler, subscribed through subscribeTracked with
                        // the view model's CompositeDisposable.
                        DownloadInfoConsumer consumer = new DownloadInfoConsumer(viewModel, stream, 5);
                        androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(consumer), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposable);
                        activity.binding.adImage.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(activity, "Removed From Watchlist", 0).show();
                    } else {
                        Object[] values = new Object[0];
                        timber.log.Timber.Tree log = timber.log.Timber.asTree();
                        log.d("Added To Watchlist", values);
                        StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                        Objects.requireNonNull(viewModel);
                        log.d("Serie Added To Watchlist");
                        io.reactivex.rxjava3.disposables.CompositeDisposable disposable = viewModel.compositeDisposable;
                        // Adding follows the same path using MenuCommentActionDispatcher variant
                        // 6; the icon and the toast update without waiting for the write to
                        // finish.
                        androidx.mediarouter.media.MenuCommentActionDispatcher consumer = new androidx.mediarouter.media.MenuCommentActionDispatcher(viewModel, stream, 6);
                        androidx.appcompat.MiscHelpers.subscribeTracked(new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(consumer), io.reactivex.rxjava3.schedulers.Schedulers.io(), disposable);
                        activity.binding.adImage.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, "Added To Watchlist", 0).show();
                    }
                }
                break;
            }

            // Every caseId not matched above is delegated to ShippingMethodAdapter.d with the
            // adapter, the holder and the clicked view.
            default: {
                ShippingMethodAdapter adapter = (ShippingMethodAdapter) target;
                ShippingMethodAdapter.ShippingMethodViewHolder holder = (ShippingMethodAdapter.ShippingMethodViewHolder) payload;
                ShippingMethodAdapter.d(adapter, holder, view);
                break;
            }
        }
    }
}
