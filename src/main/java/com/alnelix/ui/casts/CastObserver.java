/*
 * A second kind-switched observer built the same way: the target and kind are fixed at
 * construction, and onChanged casts both per branch. The early kinds update app screens: a count
 * caption, paged lists, a player's horizontal genre row, profile-edit and subscription results, a
 * genre spinner, an upcoming title and a watch-history row's progress. Kinds 9 to 12 and the
 * default forward the value to static methods of payment-library classes.
 */
package com.alnelix.ui.casts;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.mediarouter.media.r;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnelix.data.model.auth.UserProfile;
import com.alnelix.data.model.genres.GenresByID;
import com.alnelix.data.model.media.Resume;
import com.alnelix.data.model.upcoming.Upcoming;
import com.alnelix.data.remote.Resource;
import com.alnelix.ui.library.GenreSortListener;
import com.alnelix.ui.library.SectionSpinnerListener;
import com.alnelix.ui.player.activities.IxvaRiaMainPlayer;
import com.alnelix.ui.profile.EditProfileActivity;
import com.alnelix.ui.settings.SettingsActivity;
import com.alnelix.ui.streaming.GenreSelectedListener;
import com.alnelix.ui.streaming.StreamingFragment;
import com.alnelix.ui.upcoming.UpcomingTitlesActivity;
import com.alnelix.ui.watchhistory.WatchHistoryAdapter;
import com.alnelix.util.AppUtils;
import com.alnelix.util.GridSpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.paymentsheet.ui.GooglePayButton;
import com.stripe.android.view.PaymentMethodsActivity;

public final class CastObserver implements Observer {
  /**
   * Chooses the branch in onChanged and never changes after construction.
   */
  public final int classId;

  /**
   * The object each branch casts and updates; it stays reachable as long as this observer does.
   */
  public final Object target;

  @Override
  public final void onChanged(Object value) {
    switch (classId) {
      case 0: {
        final CastDetailsActivity activity = (CastDetailsActivity) target;
        final String count = (String) value;
        // Wraps the count in parentheses, so "12" becomes "(12)"; a null value shows as "(null)"
        // through string concatenation.
        activity.binding.caption.setText("(" + count + ")");
        break;
      }
      case 1: {
        final SectionSpinnerListener listener = (SectionSpinnerListener) target;
        final PagedList pagingData = (PagedList) value;
        // Only resubmits pages; the adapter diffs them and the existing layout is kept.
        listener.fragment.adapter.submitList(pagingData);
        break;
      }
      case 2: {
        final GenreSortListener listener = (GenreSortListener) target;
        final PagedList pagingData = (PagedList) value;
        listener.fragment.adapter.submitList(pagingData);
        break;
      }
      case 3: {
        final IxvaRiaMainPlayer player = (IxvaRiaMainPlayer) target;
        final PagedList pagingData = (PagedList) value;
        final PagedListAdapter genreAdapter = (PagedListAdapter) player.genreMediaAdapter;
        // A null page list skips the layout setup and submit, but the adapter below is still
        // attached with whatever pages it held.
        if (pagingData != null) {
          player.binding.recyclerViewStreaming.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
          player.binding.recyclerViewStreaming.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(player, 0)));
          genreAdapter.submitList(pagingData);
        }
          player.binding.recyclerViewStreaming.setAdapter(genreAdapter);
        break;
      }
      case 4: {
        final EditProfileActivity activity = (EditProfileActivity) target;
        final Resource response = (Resource) value;
        // On success the user is told, Settings is opened and this screen finishes, so going back
        // does not return to the form. Otherwise the form reappears and the loader hides.
        if (response.status == Resource.Status2.SUCCESS) {
          Toast.makeText(activity, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
          activity.startActivity(new Intent(activity, SettingsActivity.class));
          activity.finish();
        } else {
          activity.formContainer.setVisibility(View.VISIBLE);
          activity.loader.setVisibility(View.GONE);
          Toast.makeText(activity, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 5: {
        final SettingsActivity activity = (SettingsActivity) target;
        final UserProfile user = (UserProfile) value;
        // Any non-null profile triggers the subscription-ended message; its fields are not
        // examined.
        if (user != null) {
          Toast.makeText(activity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 6: {
        final StreamingFragment fragment = (StreamingFragment) target;
        final GenresByID model = (GenresByID) value;
        // With genres, the spinner is filled and set to the first one before its listener is
        // attached. With none, the right layout is shown and the left one hidden.
        if (!model.getGenres().isEmpty()) {
          fragment.binding.leftLayout.setVisibility(View.VISIBLE);
          fragment.binding.spinner.setItem(model.getGenres());
          fragment.binding.spinner.setSelection(0);
          fragment.binding.spinner.setOnItemSelectedListener(new GenreSelectedListener(fragment));
        } else {
          fragment.binding.rightLayout.setVisibility(View.VISIBLE);
          fragment.binding.leftLayout.setVisibility(View.GONE);
        }
        break;
      }
      case 7: {
        final UpcomingTitlesActivity activity = (UpcomingTitlesActivity) target;
        final Upcoming movie = (Upcoming) value;
        // A null upcoming title leaves the screen untouched.
        if (movie != null) {
          String poster = movie.getPosterPath();
          String title = movie.getTitle();
          String overview = movie.getOverview();
          String releaseDate = movie.getReleaseDate();
          activity.binding.titleText.setText(title);
          ((RequestBuilder) ((RequestBuilder) Glide.with(activity.getApplicationContext()).asBitmap().load(poster).centerCrop()).transition(BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.ALL))
                  .into(activity.binding.backdropImage);
          activity.binding.overviewText.setText(overview);
          // genresText is reused to show the release date.
          activity.binding.genresText.setText(releaseDate);
          AppUtils.startTrailer(activity, movie.getTrailerId(), movie.getTitle(), movie.getBackdropPath(), activity.sessionManager, movie.getTrailerId());
          // The activity finishes immediately after starting the trailer, with the same id passed
          // for both trailer arguments.
          activity.finish();
        }
        break;
      }
      case 8: {
        final WatchHistoryAdapter.WatchHistoryViewHolder holder = (WatchHistoryAdapter.WatchHistoryViewHolder) target;
        final Resume movie = (Resume) value;
        // The same user and device match as the details screen, using the adapter's auth manager
        // and context.
        if (movie!=null && movie.getResumePosition()!=null && holder.adapter.authManager.getUser().getId()!=null && String.valueOf(holder.adapter.authManager.getUser().getId()).equals(movie.getUserId()) && movie.getDeviceId().equals(AppUtils.getDeviceId(holder.adapter.context))) {
          // For example, 45 of 90 gives 50.0, which becomes a bar value of 50.
          double likes= movie.getResumePosition()*100.0/movie.getMovieDuration();
          holder.binding.progressLayout.setVisibility(View.VISIBLE);
          holder.binding.progressText.setVisibility(View.VISIBLE);
          holder.binding.progressBar.setProgress((int) likes);
          holder.binding.progressText.setText(AppUtils.formatTime(r.c(movie, movie.getMovieDuration().intValue()), true));
        }
        else {
          // On no match only the text is hidden; the progress layout and bar keep their previous
          // state.
          holder.binding.progressText.setVisibility(View.GONE);

        }
        break;
      }
      case 9: {
        final PaymentSession session = (PaymentSession) target;
        final PaymentSessionData data = (PaymentSessionData) value;
        PaymentSession.a(session, data);
        break;
      }
      case 10: {
        BaseAddPaymentMethodFragment.l((BaseAddPaymentMethodFragment) target, (Boolean) value);
        break;
      }
      case 11: {
        PaymentSheetActivity.v((PaymentSheetActivity) target, (Boolean) value);
        break;
      }
      case 12: {
        // The target here is a GooglePayButton, passed to a static method of the
        // add-payment-method fragment class.
        PaymentSheetAddPaymentMethodFragment.q((GooglePayButton) target, (Boolean) value);
        break;
      }
      default: {
        PaymentMethodsActivity.q((PaymentMethodsActivity) target, (kotlin.Result) value);
        break;
      }
    }
  }

  /**
   * Takes the target first and the kind second, with no check that they belong together.
   */
  public CastObserver(Object target, int classId) {
    this.classId = classId;
    this.target = target;
  }
}
