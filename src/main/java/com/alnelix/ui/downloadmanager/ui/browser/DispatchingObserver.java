/*
 * Implements one LiveData Observer for many screens. Each instance pairs an owner object with an
 * integer kind, and onChanged casts the owner and the emitted value according to that kind. It
 * does not keep state of its own. The owners' fields and views are changed directly, so every call
 * must happen on the main thread, where LiveData delivers. Kinds 0 to 10 each have a branch, and
 * any other kind is treated as the PaymentMethodsActivity case.
 */
package com.alnelix.ui.downloadmanager.ui.browser;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.mediarouter.media.r;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.HomeContent;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.credits.Credits;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.remote.Resource;
import com.alnelix.ui.downloadmanager.ui.filemanager.DispatchingClickListener;
import com.alnelix.ui.library.GenreSortListener;
import com.alnelix.ui.library.SectionSpinnerListener;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.moviedetails.adapters.CastAdapter;
import com.alnelix.ui.moviedetails.adapters.RelatedAdapter;
import com.alnelix.ui.mylist.FavouriteMoviesFragment;
import com.alnelix.ui.mylist.WatchlistAdapter;
import com.alnelix.ui.payment.PaymentDetails;
import com.alnelix.ui.player.activities.GenreSubscriber;
import com.alnelix.ui.seriedetails.SerieDetailsActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.DialogUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.ui.core.Amount;
import com.stripe.android.view.PaymentMethodsActivity;

import java.util.List;
import java.util.Objects;

/**
 * Shared LiveData observer whose behaviour is selected by {@code kind}.
 */
public final class DispatchingObserver implements Observer {
    /**
     * The screen, listener or view holder whose fields this observer updates. Its type must match
     * the kind.
     */
    public final Object owner;
    /**
     * Picks the onChanged branch and so the types expected for both the owner and the emitted
     * value.
     */
    public final int kind;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch(this.kind) {
            case 0: {
                BrowserActivity browserActivity = (BrowserActivity) this.owner;
                BrowserState.PageState pageState = (BrowserState.PageState) obj;
                // Any page-state change first clears the bookmarked flag and rebuilds the menu.
                // Only PAGE_FINISHED then calls onPageFinished, which can set the flag again.
                browserActivity.bookmarked = false;
                browserActivity.invalidateOptionsMenu();
                if (pageState == BrowserState.PageState.PAGE_FINISHED) {
                    browserActivity.onPageFinished();
                }
                return;
            }
            case 1:
                ((SectionSpinnerListener) this.owner).fragment.adapter.submitList((PagedList) obj);
                return;
            case 2:
                ((GenreSortListener) this.owner).fragment.adapter.submitList((PagedList) obj);
                return;
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                final HomeContent content = (HomeContent) obj;
                Objects.requireNonNull(movieDetailsActivity);
                // Each emission replaces the related-media adapter with a new one that holds the
                // latest list.
                movieDetailsActivity.relatedAdapter = new RelatedAdapter();
                movieDetailsActivity.relatedAdapter.medias = content.getRelateds();
                movieDetailsActivity.relatedAdapter.notifyDataSetChanged();
                // When the stored value under prefKey equals defaultPrefValue, including when
                // nothing is stored, finishAffinity closes this activity and those below it in the
                // task. The method still goes on to set up the list.
                if (movieDetailsActivity.preferences.getString(movieDetailsActivity.prefKey, movieDetailsActivity.defaultPrefValue).equals(movieDetailsActivity.defaultPrefValue)) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.commentsRecycler.setAdapter(movieDetailsActivity.relatedAdapter);
                movieDetailsActivity.binding.commentsRecycler.setHasFixedSize(true);
                movieDetailsActivity.binding.commentsRecycler.setNestedScrollingEnabled(false);
                // Orientation 0 makes the related list scroll horizontally.
                movieDetailsActivity.binding.commentsRecycler.setLayoutManager(new LinearLayoutManager(movieDetailsActivity, 0, false));
                movieDetailsActivity.binding.commentsRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(movieDetailsActivity, 0)));
                // With no related items, genresLayout is shown in place of the list.
                if (movieDetailsActivity.relatedAdapter.getItemCount() == 0) {
                    movieDetailsActivity.binding.genresLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    movieDetailsActivity.binding.genresLayout.setVisibility(View.GONE);
                    return;
                }
            case 4:
                FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) this.owner;
                UserProfile userProfile = (UserProfile) obj;
                WatchlistAdapter watchlistAdapter = favouriteMoviesFragment.adapter;
                List<Media> favoritesMovies = userProfile.getFavoritesMovies();
                FragmentActivity requireActivity = favouriteMoviesFragment.requireActivity();
                // The favourite-movies adapter is refilled in place with the profile's list, and
                // the fragment itself becomes its listener.
                watchlistAdapter.items = favoritesMovies;
                watchlistAdapter.context = requireActivity;
                watchlistAdapter.listener = favouriteMoviesFragment;
                watchlistAdapter.notifyDataSetChanged();
                favouriteMoviesFragment.binding.recyclerView.setAdapter(favouriteMoviesFragment.adapter);
                // The recycler switches to emptyView when the favourites list is empty.
                favouriteMoviesFragment.binding.recyclerView.setEmptyView(favouriteMoviesFragment.binding.emptyView);
                return;
            case 5:
                PaymentDetails paymentDetails = (PaymentDetails) this.owner;
                Resource resource = (Resource) obj;
                Objects.requireNonNull(paymentDetails);
                // Only a SUCCESS status shows the success dialog. Every other status shows the
                // payment error dialog.
                if (resource.status == Resource.Status2.SUCCESS) {
                    Dialog dialog = new Dialog(paymentDetails);
                    // Feature 1 is Window.FEATURE_NO_TITLE. setContentView must come after
                    // requestWindowFeature.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams layoutParamsC = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, layoutParamsC);
                    // -2 is WRAP_CONTENT, so the dialog sizes to its layout.
                    layoutParamsC.width = -2;
                    layoutParamsC.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new DispatchingClickListener(paymentDetails, 3));
                    dialog.show();
                    // The window attributes are applied after show so that they hold for the
                    // displayed dialog.
                    dialog.getWindow().setAttributes(layoutParamsC);
                    return;
                }
                DialogUtils.showPaymentErrorDialog(paymentDetails);
                return;
            case 6:
                GenreSubscriber genreSubscriber = (GenreSubscriber) this.owner;
                PagedList pagingData = (PagedList) obj;
                Objects.requireNonNull(genreSubscriber);
                // A null paged list leaves the player's featured row unchanged.
                if (pagingData != null) {
                    // This follows the subscriber's owner chain to the player activity and sets up
                    // a horizontal list that uses the player's paging adapter.
                    genreSubscriber.owner.listener.owner.player.binding.rvSeriesFeatured.setLayoutManager(new LinearLayoutManager(genreSubscriber.owner.listener.owner.player, 0, false));
                    genreSubscriber.owner.listener.owner.player.binding.rvSeriesFeatured.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(genreSubscriber.owner.listener.owner.player, 0)));
                    genreSubscriber.owner.listener.owner.player.binding.rvSeriesFeatured.setAdapter((com.alnelix.ui.player.adapters.MediaPagingAdapter) genreSubscriber.owner.listener.owner.player.pagingMediaAdapter);
                    ((com.alnelix.ui.player.adapters.MediaPagingAdapter) genreSubscriber.owner.listener.owner.player.pagingMediaAdapter).submitList(pagingData);
                    return;
                }
                return;
            case 7:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.owner;
                Credits credits = (Credits) obj;
                // Each credits emission builds a new cast adapter with the activity's settings and
                // local casts, then shows the cast in episodeRecycler.
                CastAdapter castAdapter = new CastAdapter(serieDetailsActivity.settingsManager, serieDetailsActivity, serieDetailsActivity.localCasts);
                serieDetailsActivity.castAdapter = castAdapter;
                castAdapter.setCast(credits.getCast());
                serieDetailsActivity.binding.episodeRecycler.setAdapter(serieDetailsActivity.castAdapter);
                return;
            case 8:
                WatchHistoryAdapter.WatchHistoryViewHolder watchHistoryViewHolder = (WatchHistoryAdapter.WatchHistoryViewHolder) this.owner;
                // The progress bar is shown only when the resume exists, has a position, and
                // belongs to the signed-in user on this device. Otherwise the progress layout is
                // hidden.
                if (((Resume) obj) == null || ((Resume) obj).getPosition() == null || watchHistoryViewHolder.adapter.sessionManager.getUser().getId() == null || !String.valueOf(watchHistoryViewHolder.adapter.sessionManager.getUser().getId()).equals(((Resume) obj).getUserId()) || !((Resume) obj).getDeviceId().equals(AppUtils.getDeviceId(watchHistoryViewHolder.adapter.context))) {
                    watchHistoryViewHolder.binding.progressLayout.setVisibility(View.GONE);
                    return;
                }
                // The percent watched is position times 100 divided by duration, for example 30000
                // and 120000 give 25. A zero duration gives Infinity, or NaN when the position is
                // also 0, and the int cast turns these into Integer.MAX_VALUE or 0.
                double doubleValue = (((Resume) obj).getPosition().intValue() * 100.0d) / ((Resume) obj).getDuration().intValue();
                watchHistoryViewHolder.binding.progressLayout.setVisibility(View.VISIBLE);
                watchHistoryViewHolder.binding.progressBar.setProgress((int) doubleValue);
                watchHistoryViewHolder.binding.progressText.setText(AppUtils.formatTime(r.c((Resume) obj, ((Resume) obj).getDuration().intValue()), true));
                return;
            case 9:
                // Kinds 9, 10 and the default forward the value to a static method on the owning
                // payment activity.
                PaymentSheetActivity.x((PaymentSheetActivity) this.owner, (Amount) obj);
                return;
            case 10:
                BaseSheetActivity.t((BaseSheetActivity) this.owner, (Boolean) obj);
                return;
            default:
                PaymentMethodsActivity.p((PaymentMethodsActivity) this.owner, (String) obj);
                return;
        }
    }
    public DispatchingObserver(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
