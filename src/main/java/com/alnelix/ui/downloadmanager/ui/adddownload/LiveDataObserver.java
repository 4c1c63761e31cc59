/*
 * Routes LiveData updates from many screens through one Observer. Each instance pairs an owner
 * object with an integer id, and onChanged switches on that id to cast the owner and the emitted
 * value to the types that branch expects, then updates the owner's views or state. Ids 0 to 9 hold
 * their own handling for the add-download dialog, a settings title, paged lists, a details icon,
 * list adapters, a payment result, a season selector and a profile form. Ids 10 to 14 and any
 * other id forward to static methods of other classes. Id and owner are fixed at construction, so
 * they must agree or the cast fails.
 */
package com.alnelix.ui.downloadmanager.ui.adddownload;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alnelix.R;
import com.alnelix.data.local.entity.Media;
import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.media.MediaResponse;
import com.alnelix.data.model.serie.SerieSeason;
import com.alnelix.data.remote.Resource;
import com.alnelix.databinding.FavouriteFragmentBinding;
import com.alnelix.ui.downloadmanager.core.exception.TooManyRedirectsException;
import com.alnelix.ui.downloadmanager.ui.browser.bookmarks.SafeClickDispatcher;
import com.alnelix.ui.downloadmanager.ui.settings.SettingsActivity;
import com.alnelix.ui.library.GenreSortListener;
import com.alnelix.ui.library.SectionSpinnerListener;
import com.alnelix.ui.moviedetails.MovieDetailsActivity;
import com.alnelix.ui.mylist.FavouriteMoviesFragment;
import com.alnelix.ui.mylist.MoviesWatchlistFragment;
import com.alnelix.ui.mylist.SeriesAdapter;
import com.alnelix.ui.mylist.WatchlistAdapter;
import com.alnelix.ui.payment.Payment;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.player.activities.SeasonSelectListener;
import com.alnelix.ui.profile.EditProfileActivity;
import com.alnelix.util.AppConstants;
import com.alnelix.util.DialogUtils;
import com.paypal.pyplcheckout.home.view.activities.PYPLHomeActivity;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsActivity;

import java.io.IOException;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.List;

/**
 * Observer shared by several screens; {@link #observerId} selects which owner and handler apply.
 */
public final class LiveDataObserver implements Observer {

    /**
     * Chooses the branch in onChanged; ids 0 to 14 each have their own case, and every other value
     * falls through to the default branch.
     */
    public final int observerId;
    /**
     * Object the chosen branch casts and updates; its runtime type must match what the case for
     * observerId expects, or a ClassCastException is thrown on the first delivered value.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a mismatched owner and id only shows up when a
     * value is first delivered.
     */
    public LiveDataObserver(Object obj, int i) {
        this.observerId = i;
        this.target = obj;
    }

    /**
     * Runs once per emitted value and every case returns after its update, so exactly one branch
     * handles each value. The value's type is also fixed by the id, e.g. id 1 expects a String and
     * ids 2 and 3 a PagedList.
     */
    @Override
    public final void onChanged(Object value) {
        int i = this.observerId;
        Object owner = this.target;
        switch (i) {
            case 0:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) owner;
                AddDownloadHolder.FetchState state = (AddDownloadHolder.FetchState) value;
                // FETCHING disables adding and shows progress, ERROR and FETCHED both end the
                // fetch through onFetchFinished, and UNKNOWN starts a new fetch.
                switch (state.status) {
                    case FETCHING:
                        // Clears any earlier link error so an old failure message does not stay
                        // visible while the new fetch runs.
                        addDownloadDialog.layoutLink.setErrorEnabled(false);
                        addDownloadDialog.layoutLink.setError(null);
                        addDownloadDialog.binding.addButton.setEnabled(false);
                        addDownloadDialog.binding.layoutInfo.setVisibility(View.GONE);
                        // Posts the progress update to the progress view's message queue with
                        // argument 0 instead of running it at once.
                        addDownloadDialog.binding.progress.post(new androidx.core.widget.UiUpdateTask(addDownloadDialog.binding.progress, 0));
                        return;
                    case ERROR:
                        addDownloadDialog.onFetchFinished();
                        final Throwable error = state.error;
                        // An ERROR with no throwable only clears the link error and leaves the add
                        // button as onFetchFinished set it.
                        if (error == null) {
                            addDownloadDialog.layoutLink.setErrorEnabled(false);
                            addDownloadDialog.layoutLink.setError(null);
                            return;
                        }
                        // Picks the message by exception type, most specific first:
                        // MalformedURLException and ConnectException are IOException subclasses,
                        // so testing IOException earlier would hide them. A ConnectException wraps
                        // the network-disconnected text in the default format. A
                        // TooManyRedirectsException with redirectCount 5 gives the http-response
                        // message with 5, while a count of 0 or less falls back to the default
                        // format with the exception message, as does any non-IO throwable.
                        String string = error instanceof MalformedURLException ? addDownloadDialog.getString(R.string.fetch_error_invalid_url, error.getMessage()) : error instanceof ConnectException ? addDownloadDialog.getString(R.string.fetch_error_default_fmt, addDownloadDialog.getString(R.string.fetch_error_network_disconnected)) : error instanceof TooManyRedirectsException ? ((TooManyRedirectsException) error).redirectCount > 0 ? addDownloadDialog.getString(R.string.fetch_error_http_response, Integer.valueOf(((TooManyRedirectsException) error).redirectCount)) : addDownloadDialog.getString(R.string.fetch_error_default_fmt, error.getMessage()) : error instanceof IOException ? addDownloadDialog.getString(R.string.fetch_error_io, error.getMessage()) : addDownloadDialog.getString(R.string.fetch_error_default_fmt, error.getMessage());
                        // Re-enables adding so the link can be edited and retried, then shows the
                        // message on the link field and moves focus there.
                        addDownloadDialog.binding.addButton.setEnabled(true);
                        addDownloadDialog.layoutLink.setErrorEnabled(true);
                        addDownloadDialog.layoutLink.setError(string);
                        addDownloadDialog.layoutLink.requestFocus();
                        break;
                    case FETCHED:
                        addDownloadDialog.onFetchFinished();
                        break;
                    case UNKNOWN:
                        // An UNKNOWN state makes the dialog start fetching the link again.
                        addDownloadDialog.fetchLink();
                        return;
                    default:
                        break;
                }
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                String str = (String) value;
                TextView titleView;
                // A null title, or an activity whose detailTitle view is null, leaves the screen
                // unchanged.
                if (str == null || (titleView = settingsActivity.detailTitle) == null) {
                    return;
                }
                titleView.setText(str);
                return;
            case 2:
                ((SectionSpinnerListener) owner).fragment.adapter.submitList((androidx.paging.PagedList) value);
                return;
            case 3:
                ((GenreSortListener) owner).fragment.adapter.submitList((androidx.paging.PagedList) value);
                return;
            case 4:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                MediaResponse mediaResponse = (MediaResponse) value;
                // Status 1 sets rewardGranted and the in-favorite icon; any other status,
                // including 0, clears the flag and shows the add icon.
                if (mediaResponse.getStatus() == 1) {
                    movieDetailsActivity.rewardGranted = true;
                    movieDetailsActivity.binding.closeIcon.setImageResource(R.drawable.ic_in_favorite);
                    return;
                } else {
                    movieDetailsActivity.rewardGranted = false;
                    movieDetailsActivity.binding.closeIcon.setImageResource(R.drawable.add_from_queue);
                    return;
                }
            case 5:
                FavouriteMoviesFragment favouriteMoviesFragment = (FavouriteMoviesFragment) owner;
                List list = (List) value;
                WatchlistAdapter watchlistAdapter = favouriteMoviesFragment.adapter;
                FragmentActivity requireActivity = favouriteMoviesFragment.requireActivity();
                // Items, context and listener are set before notifyDataSetChanged so the rebind
                // uses the new list, with the fragment receiving item events.
                watchlistAdapter.items = list;
                watchlistAdapter.context = requireActivity;
                watchlistAdapter.listener = favouriteMoviesFragment;
                watchlistAdapter.notifyDataSetChanged();
                // Reattaches the adapter and registers emptyView with the recycler on every
                // update.
                favouriteMoviesFragment.binding.recyclerView.setAdapter(favouriteMoviesFragment.adapter);
                FavouriteFragmentBinding favouriteBinding = favouriteMoviesFragment.binding;
                favouriteBinding.recyclerView.setEmptyView(favouriteBinding.emptyView);
                return;
            case 6:
                MoviesWatchlistFragment moviesWatchlistFragment = (MoviesWatchlistFragment) owner;
                List list2 = (List) value;
                SeriesAdapter seriesAdapter = moviesWatchlistFragment.seriesAdapter;
                FragmentActivity requireActivity2 = moviesWatchlistFragment.requireActivity();
                // Same flow as id 5, but with the series adapter and no item listener.
                seriesAdapter.series = list2;
                seriesAdapter.context = requireActivity2;
                seriesAdapter.notifyDataSetChanged();
                moviesWatchlistFragment.binding.recyclerView.setAdapter(moviesWatchlistFragment.seriesAdapter);
                FavouriteFragmentBinding watchlistBinding = moviesWatchlistFragment.binding;
                watchlistBinding.recyclerView.setEmptyView(watchlistBinding.emptyView);
                return;
            case 7:
                Payment payment = (Payment) owner;
                Resource resource = (Resource) value;
                // Any status other than SUCCESS, including a loading status, brings the form back
                // and shows the payment error dialog; the loader is hidden in both paths.
                if (resource.status == Resource.Status2.SUCCESS) {
                    payment.formContainer.setVisibility(View.GONE);
                    payment.loader.setVisibility(View.GONE);
                    // Builds a success dialog with window feature 1 (no title) that cannot be
                    // cancelled, so it is left through its button.
                    Dialog dialog = new Dialog(payment);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = androidx.appcompat.DialogCastHelpers.layoutParamsWithBackground(0, dialog.getWindow());
                    android.support.v4.media.session.DialogAndTextHelpers.copyWindowAttributes(dialog, params);
                    // -2 is WRAP_CONTENT for both dimensions; these attributes are applied to the
                    // window only after show().
                    params.width = -2;
                    params.height = -2;
                    // The start-watching button delegates to SafeClickDispatcher with the payment
                    // activity and id 2.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new SafeClickDispatcher(payment, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                payment.formContainer.setVisibility(View.VISIBLE);
                payment.loader.setVisibility(View.GONE);
                DialogUtils.showPaymentErrorDialog(payment);
                return;
            case 8:
                IxvaRiaMainPlayer ixvaRiaMainPlayer = (IxvaRiaMainPlayer) owner;
                Media media = (Media) value;
                List<SerieSeason> seasons = media.getSeasons();
                Iterator<SerieSeason> iterator = seasons.iterator();
                // Drop every "Specials" season from the selector
                while (iterator.hasNext()) {
                    // The match is exact and case-sensitive, so a season named "specials" stays;
                    // removing through the iterator avoids the ConcurrentModificationException
                    // that list removal during iteration would raise.
                    if (iterator.next().getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
                ixvaRiaMainPlayer.binding.planetsSpinner.setItem(seasons);
                // seasonPosition indexes the filtered list: [Specials, Season 1, Season 2] becomes
                // [Season 1, Season 2], so position 1 selects Season 2.
                ixvaRiaMainPlayer.binding.planetsSpinner.setSelection(ixvaRiaMainPlayer.seasonPosition);
                // The listener is given both the player activity and the media.
                ixvaRiaMainPlayer.binding.planetsSpinner.setOnItemSelectedListener(new SeasonSelectListener(ixvaRiaMainPlayer, media));
                return;
            case 9:
                EditProfileActivity editProfileActivity = (EditProfileActivity) owner;
                UserProfile userProfile = (UserProfile) value;
                // A null profile leaves the form unchanged.
                if (userProfile != null) {
                    // The avatar URL is BASE_URL followed by avatars/image/ and the avatar name;
                    // the bitmap is cached on disk with DiskCacheStrategy.ALL and circle-cropped
                    // into userImaveAvatar.
                    androidx.appcompat.LibraryHelpers.glideWith(editProfileActivity.getApplicationContext()).asBitmap().load(AppConstants.BASE_URL + "avatars/image/" + userProfile.getAvatar()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).circleCrop().into(editProfileActivity.userImaveAvatar);
                    editProfileActivity.editTextName.setText(userProfile.getName());
                    editProfileActivity.editTextEmail.setText(userProfile.getEmail());
                    return;
                }
                return;
            case 10:
                // This case and those after it only cast owner and value and pass both to a static
                // method; the value is a Boolean except for id 12, a view state, and id 14, a
                // Bitmap.
                PYPLHomeActivity.o((PYPLHomeActivity) owner, (Boolean) value);
                return;
            case 11:
                PaymentOptionsActivity.w((PrimaryButton) owner, (Boolean) value);
                return;
            case 12:
                PaymentSheetActivity.B((kotlin.jvm.functions.Function1) owner, (PaymentSheetViewState) value);
                return;
            case 13:
                BaseSheetActivity.q((BaseSheetActivity) owner, (Boolean) value);
                return;
            case 14:
                ChallengeFragment.o((ImageView) owner, (Bitmap) value);
                return;
            default:
                // Every id outside 0 to 14 lands here, so an unexpected id casts the owner to
                // PaymentMethodsActivity.
                PaymentMethodsActivity.r((PaymentMethodsActivity) owner, (Boolean) value);
                return;
        }
    }
}
